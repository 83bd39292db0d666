/*
 * RxJava predicate that casts each item to Notification and returns
 * NotificationListPresenterImpl.matchesFilter for it, so an item of another type throws
 * ClassCastException. INSTANCE is a shareable stateless copy.
 */
package app.ui;

import com.meldalio.oneapp.notification.data.entity.Notification;
import io.reactivex.functions.Predicate;

final class NotificationFilterPredicate implements Predicate {

    public static final NotificationFilterPredicate INSTANCE = new NotificationFilterPredicate();

    public NotificationFilterPredicate() {
    }

    @Override
    public boolean test(Object item) {
        return NotificationListPresenterImpl.matchesFilter((Notification) item);
    }
}
