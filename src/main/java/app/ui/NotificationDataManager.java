package app.ui;

import com.meldalio.oneapp.notification.data.entity.UnreadNotification;
import com.meldalio.oneapp.notificationinterface.INotificationDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationModelStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The inbox's unread message count for the home shell's badge: a fetch asks the backend and hands
 * the count to the stream's subscribers (0 until the first answer; a failed fetch keeps the last
 * count).
 */
@Singleton
public class NotificationDataManager implements INotificationDataManager, INotificationModelStream {

    private final NotificationListLoader loader;
    private final BehaviorSubject<Integer> unreadCount = BehaviorSubject.createDefault(0);

    @Inject
    public NotificationDataManager(NotificationListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void fetchUnreadNotificationCount() {
        loader.apiInterface.getUnreadMessages()
                .map(UnreadNotification::getCount)
                .subscribeOn(Schedulers.io())
                .subscribe(unreadCount::onNext, error -> Logger2.logError(error));
    }

    @Override
    public Observable<Integer> getUnreadNotificationCount() {
        return unreadCount;
    }
}
