/*
 * Stateless filter, shared through INSTANCE, that passes a StreamData only when its status is
 * SUCCESS and its data is non-null. Any other object fails the cast.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Predicate;

final class SupportFormTicketPredicate implements Predicate {
    public static final SupportFormTicketPredicate INSTANCE = new SupportFormTicketPredicate();

    public SupportFormTicketPredicate() {
    }

    @Override
    public final boolean test(final Object t) {
        return ((StreamData) t).getStatus() == StreamData.Status.SUCCESS && ((StreamData) t).getData() != null;
    }
}
