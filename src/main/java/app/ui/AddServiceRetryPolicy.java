/*
 * Controller that uses the AddServiceException predicate and an ActivityRouter whose two launch
 * callbacks both do nothing.
 */
package app.ui;

import android.content.Context;
import io.reactivex.subjects.Subject;

import io.reactivex.subjects.Subject;

public final class AddServiceRetryPolicy<T>
        extends BaseController<T> {

    public AddServiceRetryPolicy(Context context) {
        // The base constructor gets null for the router, and the inherited router field is
        // assigned right after.
        super(null, AddServicePredicate.INSTANCE);
        this.router = new ActivityRouter(
                context,
                new ActivityRouter.ErrorLaunchCallback() {
                    @Override
                    public final void onLaunchWithoutSubject(Context context) {
                    }

                    @Override
                    public final void onLaunch(Context context, String subjectIdentifier, Throwable throwable, Subject<Object> errorSubject) {
                    }
                }
        );
    }
}
