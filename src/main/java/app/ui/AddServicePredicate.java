/*
 * Error predicate that matches only AddServiceException instances; one shared INSTANCE serves
 * every caller.
 */
package app.ui;

import com.meldalio.oneapp.auth.error.AddServiceException;

final class AddServicePredicate
        implements ErrorPredicate {
    public static final AddServicePredicate INSTANCE = new AddServicePredicate();

    public AddServicePredicate() {
    }

    @Override
    public final boolean test(Throwable throwable) {
        return throwable instanceof AddServiceException;
    }
}
