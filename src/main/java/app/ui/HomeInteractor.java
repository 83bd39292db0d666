package app.ui;

import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationModelStream;

import io.reactivex.Observable;

/**
 * The home shell's data: whether the billing entries show (from the menu data) and the count of
 * unread notifications.
 */
public class HomeInteractor implements HomeContract.Interactor {

    protected final IMenuDataManager menuDataManager;
    protected final INotificationDataManager notificationDataManager;
    protected final INotificationModelStream notificationModelStream;

    public HomeInteractor(IMenuDataManager menuDataManager, INotificationDataManager notificationDataManager,
                          INotificationModelStream notificationModelStream) {
        this.menuDataManager = menuDataManager;
        this.notificationDataManager = notificationDataManager;
        this.notificationModelStream = notificationModelStream;
    }

    /** Works out anew which billing entries show. */
    @Override
    public void init() {
        menuDataManager.fetchMenuVisibility();
    }

    /** The streams deliver every change themselves; nothing to load anew. */
    @Override
    public void refresh() {
    }

    @Override
    public Observable<Boolean> getBillingMenuVisibility() {
        return menuDataManager.getBillingMenuVisibility();
    }

    @Override
    public Observable<Boolean> getBillingWidgetVisibility() {
        return menuDataManager.getBillingWidgetVisibility();
    }

    @Override
    public void setBillingMenuVisible(boolean visible) {
        menuDataManager.refreshBillingMenuVisibility(visible);
    }

    @Override
    public void setBillingWidgetCardVisible(boolean visible) {
        menuDataManager.refreshBillingWidgetVisibility(visible);
    }

    /** The stream of the count; every subscription loads the count again. */
    @Override
    public Observable<Integer> getUnreadNotificationCount() {
        return notificationModelStream.getUnreadNotificationCount()
                .doOnSubscribe(disposable -> notificationDataManager.fetchUnreadNotificationCount());
    }
}
