/*
 * RxJava predicate that casts each item to Notification and returns
 * NotificationListPresenterImpl.isSelectable for it, so any other item type throws
 * ClassCastException. INSTANCE is a shareable stateless copy.
 */
package app.ui;

import com.meldalio.oneapp.notification.data.entity.Notification;
import io.reactivex.functions.Predicate;

final class NotificationSelectedPredicate implements Predicate {

    public static final NotificationSelectedPredicate INSTANCE = new NotificationSelectedPredicate();

    public NotificationSelectedPredicate() {
    }

    @Override
    public boolean test(Object item) {
        return NotificationListPresenterImpl.isSelectable((Notification) item);
    }
}
