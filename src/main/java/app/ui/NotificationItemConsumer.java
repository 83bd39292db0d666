/*
 * RxJava consumer that casts each emitted item to a ServiceDetailNotificationItemView.ViewModel
 * and hands it to the presenter's showNotification. Items of any other type throw
 * ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.ServiceDetailNotificationItemView;
import io.reactivex.functions.Consumer;

final class NotificationItemConsumer implements Consumer {

    private final ManageServicePresenter2 presenter;

    public NotificationItemConsumer(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void accept(Object t) {
        this.presenter.showNotification((ServiceDetailNotificationItemView.ViewModel) t);
    }
}
