/*
 * Declares the notification list screen as four nested interfaces: a presenter bound to its view
 * through PresentableView, the view itself (a PasscodeScreenView), a router bound to the same view
 * through BaseInteractor, and an action listener extending NavigationRouter. No method has a body,
 * so all behaviour comes from the implementing classes.
 */
package app.ui;

import android.content.Intent;

import com.moe.pushlibrary.models.PromotionalMessage;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.notification.api.request.AddOnRequested;
import com.meldalio.oneapp.notification.api.response.AddOnRequestedResponse;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;
import com.meldalio.oneapp.notification.data.entity.Notification;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;

import java.util.List;

public final class NotificationListContract {

    public interface NotificationListPresenter extends PresentableView<NotificationListView> {
        void start();

        void unsubscribe();

        NotificationFilter getFilter();

        void setRefreshing(boolean refreshing);

        void retry();

        void onRefresh();

        void setSelectionEnabled(boolean selectionEnabled);

        void onItemAction(CardItem cardItem);

        void onPageChanged(int nextPage);

        void resetFilter();

        String getQuery();

        /**
         * Unlike loadNotifications, this takes the page to request, the earlier CardItem list and
         * the filter, so a caller must supply all three itself.
         */
        void loadFilteredNotifications(PageRequest pageRequest, List<CardItem> previousItems, NotificationFilter filter);

        void loadNotifications();

        void cancelRequests();
    }

    public interface NotificationListView extends PasscodeScreenView {
        void showList(List<Notification> notifications);

        void updateList(List<Notification> notifications);

        void showError(Throwable throwable, String message);

        void hideLoading();

        void reload();

        void updateStatus(String notificationId, Notification.Status status);

        boolean isSelectionMode();

        void removeNotifications(List<Notification> notifications);

        void selectAll();

        int getSelectedCount();

        void clearSelection();

        /**
         * getFilterStream, getUnreadStream and getDeleteResultStream return raw TypeTransformer,
         * so their element type is unchecked and callers must cast what they emit.
         */
        TypeTransformer getFilterStream();

        /**
         * This and getAddOnStream share one element type, so the compiler cannot catch a call to
         * the wrong one.
         */
        TypeTransformer<AddOnRequestedResponse> getAddOnResponseStream();

        void applyFilter(NotificationFilter filter);

        void showEmptyState();

        void onItemClicked(NotificationListItemView.ItemViewModel item);

        void onNotificationSelected(CardItem cardItem);

        void onNotificationToggled(CardItem cardItem);

        void onNotificationDeleted(CardItem cardItem);

        void onNotificationsLoaded(List<Notification> notifications);

        void onAddOnSuccess(AddOnRequestedResponse addOnResponse);

        void onUpdateError(Throwable error, List<Notification> notifications);

        TypeTransformer<StreamData<List<Notification>>> getNotificationsStream();

        TypeTransformer<AddOnRequestedResponse> getAddOnStream();

        TypeTransformer getUnreadStream();

        boolean handleBackPress();

        void refresh();

        int getNotificationCount();

        TypeTransformer getDeleteResultStream();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void showAddOnDetails(AddOnRequestedResponse response);
    }

    /**
     * showNotifications and appendNotifications take the same list type, and requestAddOn and
     * requestAddOnAsync share a signature. Only the method chosen, not its arguments, tells the
     * calls apart.
     */
    public interface NotificationListRouter extends BaseInteractor<NotificationListView> {
        void showNotifications(List<Notification> notifications);

        void updateNotificationStatus(Notification notification, Notification.Status status);

        void requestAddOnAsync(String addOnId, AddOnRequested request);

        void appendNotifications(List<Notification> notifications);

        void setBadgeCount(int badgeCount);

        void requestAddOn(String addonId, AddOnRequested request);

    }

    public interface NotificationActionListener extends NavigationRouter {
        void onRefreshRequested();

        /**
         * All four parameters are Strings, so swapped arguments compile without warning.
         */
        void trackNotificationAction(String trackingId, String trackingAction, String trackingName, String context);

        void onNotificationOpened(Notification notification);

        void onNotificationDismissed(Notification notification);

        void showMessage(String message, int duration);

        void showPromotion(PromotionalMessage promotionalMessage, String buttonLabel, int actionId);
    }
}
