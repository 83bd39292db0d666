/*
 * RxJava consumer that casts each emitted value to StreamData and passes it, with the presenter
 * given at construction, to NotificationListPresenterImpl.onNotificationsReceived. Values of other
 * types throw ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class NotificationStreamConsumer implements Consumer {

    private final NotificationListPresenterImpl parent;

    public NotificationStreamConsumer(NotificationListPresenterImpl parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Object data) {
        NotificationListPresenterImpl.onNotificationsReceived(this.parent,
            (StreamData) data);
    }
}
