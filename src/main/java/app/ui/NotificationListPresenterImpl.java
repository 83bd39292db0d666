/*
 * Drives the notifications inbox list. A resume, a finished change or a returning screen reloads
 * the backend messages, keeps those NotificationFilterPredicate passes and shows them after the
 * MoEngage inbox's push messages. The merged list is kept in notifications, which updateStatus,
 * open and the unread count read. Selection, opening and deletion come from the fragment; every
 * backend change refreshes the list when it completes, and every subscription joins
 * mCompositeDisposable.
 */
package app.ui;

import android.content.Intent;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.notification.api.response.AddOnRequestedResponse;
import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;
import com.meldalio.oneapp.notification.data.entity.Notification;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.models.PromotionalMessage;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * The inbox list's presenter: loads the messages each time the list shows again (a message opened
 * meanwhile is read, or deleted), keeps those the list shows (NotificationFilterPredicate), opens
 * a message, and sends the selection's batch updates (only selectable messages,
 * NotificationSelectedPredicate). The back press first leaves the selection.
 */
public final class NotificationListPresenterImpl extends BasePresenter3<NotificationsListFragment, Object, Object>
        implements NotificationListContract.NotificationListView {

    /**
     * Every backend read and change of the list goes through this repository.
     */
    private final NotificationRepository repository;

    /**
     * The list as last shown: push messages first, then the filtered backend messages. It is
     * rebuilt on each successful load and is empty until the first load.
     */
    private final List<Notification> notifications = new ArrayList<>();

    public NotificationListPresenterImpl(NotificationsListFragment view, NotificationRepository repository) {
        super(view);
        this.repository = repository;
    }

    /** Whether the list shows the message: one of the kinds it knows. */
    static boolean matchesFilter(Notification notification) {
        // A message whose type is null is dropped from the list.
        return notification.getType() != null;
    }

    /** Whether the selection takes the message: a shipment's card or a push message is opened, not selected. */
    public static boolean isSelectable(Notification notification) {
        // Both a shipment order and a push message make a message unselectable, so a push message
        // with no shipment is still excluded.
        return notification.getShipmentOrder() == null && notification.getPushMessage() == null;
    }

    /** A state of the load: loading shows the progress, the messages the list, an error its message. */
    @SuppressWarnings("unchecked")
    static void onNotificationsReceived(NotificationListPresenterImpl presenter, StreamData data) {
        // Statuses other than the three handled here fall through to default and change nothing on
        // screen.
        switch (data.getStatus()) {
            case LOADING:
                presenter.mView.setRefreshing(true);
                break;
            case SUCCESS:
                presenter.mView.setRefreshing(false);
                // The data is cast unchecked to a message list. Only what
                // NotificationFilterPredicate passes reaches onNotificationsLoaded.
                presenter.onNotificationsLoaded(keep((List<Notification>) data.getData(), NotificationFilterPredicate.INSTANCE));
                break;
            case ERROR:
                presenter.mView.setRefreshing(false);
                // The view receives only the message text that getErrorMessage derives from the
                // throwable.
                presenter.showError(data.getThrowable(), presenter.getErrorMessage(data.getThrowable()));
                break;
            default:
                break;
        }
    }

    /** The messages the predicate takes, in their order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Notification> keep(List<Notification> list, Predicate predicate) {
        // With no scheduler in the chain, blockingGet filters on the caller's thread and returns a
        // new list in the source order.
        return Observable.fromIterable(list).filter((Predicate<Notification>) predicate).toList().blockingGet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads, so a message read or deleted on another screen is
        // shown in its new state.
        refresh();
    }

    @Override
    public void refresh() {
        // The stream emits LOADING first, then one SUCCESS or ERROR item. onErrorReturn turns a
        // failed load into an ERROR item, so the failure reaches the consumer as data and is not a
        // stream error. Each call adds a new subscription.
        mCompositeDisposable.add(repository.getMessages().toObservable()
                .map(StreamData::just)
                .onErrorReturn(StreamData::error)
                .startWith(StreamData.<List<Notification>>loading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationStreamConsumer(this), Functions.ON_ERROR_MISSING));
    }

    @Override
    public void reload() {
        refresh();
    }

    @Override
    public void onNotificationsLoaded(List<Notification> loaded) {
        // Clearing first makes the list exactly one load's result, without entries left from
        // earlier loads.
        notifications.clear();
        // the push messages the MoEngage inbox holds are listed with the backend's messages
        for (PromotionalMessage message : MoEHelper.getInstance(mView.getContext()).getInboxMessages()) {
            // Each MoEngage inbox message is wrapped as a Notification. It bypasses the list
            // filter and comes before the backend messages; with 2 inbox and 3 loaded messages the
            // list holds 5, the inbox's 2 first.
            notifications.add(Notification.fromPushMessage(message));
        }
        notifications.addAll(loaded);
        // The view gets a copy, so later changes to the field do not reach the list it holds.
        showList(new ArrayList<>(notifications));
    }

    @Override
    public void showList(List<Notification> list) {
        mView.showNotifications(list);
    }

    @Override
    public void updateList(List<Notification> list) {
        // An update shows the given list as it is, without changing notifications.
        showList(list);
    }

    @Override
    public void showError(Throwable throwable, String message) {
        mView.showError(message);
    }

    @Override
    public void hideLoading() {
        mView.setRefreshing(false);
    }

    /** A message opened from elsewhere is marked read. */
    @Override
    public void updateStatus(String notificationId, Notification.Status status) {
        for (Notification notification : notifications) {
            // Only a READ status acts, on every entry whose id matches; any other status is
            // ignored.
            if (notification.getId().equals(notificationId) && status == Notification.Status.READ) {
                markOpened(notification);
            }
        }
    }

    @Override
    public boolean isSelectionMode() {
        return mView.isSelectionMode();
    }

    /** The selectable ones of the messages are deleted. */
    @Override
    public void removeNotifications(List<Notification> list) {
        List<String> ids = new ArrayList<>();
        // Only what NotificationSelectedPredicate passes is deleted; a message it rejects is
        // skipped.
        for (Notification notification : keep(list, NotificationSelectedPredicate.INSTANCE)) {
            ids.add(notification.getId());
        }
        // When nothing passes the filter, no backend call is made.
        if (ids.isEmpty()) {
            return;
        }
        mCompositeDisposable.add(repository.deleteMessages(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refresh, error -> showError(error, getErrorMessage(error))));
    }

    /** The selectable ones of the messages are marked read. */
    public void markRead(List<Notification> list) {
        List<String> ids = new ArrayList<>();
        for (Notification notification : keep(list, NotificationSelectedPredicate.INSTANCE)) {
            ids.add(notification.getId());
        }
        if (ids.isEmpty()) {
            return;
        }
        mCompositeDisposable.add(repository.markAsRead(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refresh, error -> showError(error, getErrorMessage(error))));
    }

    @Override
    public void selectAll() {
        mView.selectAll();
    }

    @Override
    public int getSelectedCount() {
        return mView.getSelectedNotifications().size();
    }

    @Override
    public void clearSelection() {
        // Leaving selection mode is the view's job; the presenter keeps no selection of its own.
        mView.setSelectionMode(false);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public TypeTransformer getFilterStream() {
        // Every stream getter returns a transformer built with RxJava's empty action.
        return new ErrorActionTransformer<>(Functions.EMPTY_ACTION);
    }

    @Override
    public TypeTransformer<AddOnRequestedResponse> getAddOnResponseStream() {
        return new ErrorActionTransformer<>(Functions.EMPTY_ACTION);
    }

    @Override
    public void applyFilter(NotificationFilter filter) {
        // A null filter becomes NotificationFilter.NONE, so the view never receives null.
        mView.applyFilter(filter != null ? filter : NotificationFilter.NONE);
    }

    @Override
    public void showEmptyState() {
        showList(new ArrayList<>());
    }

    @Override
    public void onItemClicked(NotificationListItemView.ItemViewModel item) {
        open(item.getNotification());
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onNotificationSelected(CardItem cardItem) {
        // A selected card opens its message just as a clicked row does.
        open(((NotificationListItemView.ItemViewModel) cardItem.getData()).getNotification());
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onNotificationToggled(CardItem cardItem) {
        mView.toggleSelected(((NotificationListItemView.ItemViewModel) cardItem.getData()).getNotification());
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onNotificationDeleted(CardItem cardItem) {
        List<Notification> deleted = new ArrayList<>();
        deleted.add(((NotificationListItemView.ItemViewModel) cardItem.getData()).getNotification());
        // A swiped card goes through the same selection filter, so a card that
        // NotificationSelectedPredicate rejects is not deleted.
        removeNotifications(deleted);
    }

    @Override
    public void onAddOnSuccess(AddOnRequestedResponse addOnResponse) {
        refresh();
    }

    @Override
    public void onUpdateError(Throwable error, List<Notification> list) {
        showError(error, getErrorMessage(error));
        // After the error, the given list is shown again.
        showList(list);
    }

    @Override
    public TypeTransformer<StreamData<List<Notification>>> getNotificationsStream() {
        return new ErrorActionTransformer<>(Functions.EMPTY_ACTION);
    }

    @Override
    public TypeTransformer<AddOnRequestedResponse> getAddOnStream() {
        return new ErrorActionTransformer<>(Functions.EMPTY_ACTION);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public TypeTransformer getUnreadStream() {
        return new ErrorActionTransformer<>(Functions.EMPTY_ACTION);
    }

    /** A back press leaves the selection first. */
    @Override
    public boolean handleBackPress() {
        if (mView.isSelectionMode()) {
            clearSelection();
            return true;
        }
        return false;
    }

    /** How many unread messages the list holds. */
    @Override
    public int getNotificationCount() {
        int unread = 0;
        for (Notification notification : notifications) {
            // A message counts as unread unless its status is READ, a null status included; with
            // statuses READ, UNREAD and null the count is 2.
            if (notification.getStatus() != Notification.Status.READ) {
                unread++;
            }
        }
        return unread;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public TypeTransformer getDeleteResultStream() {
        return new ErrorActionTransformer<>(Functions.EMPTY_ACTION);
    }

    /** A message's screen ended (answered, deleted): the list loads again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request and result codes are ignored; any returning screen triggers a reload.
        refresh();
    }

    @Override
    public void showAddOnDetails(AddOnRequestedResponse response) {
        refresh();
    }

    /**
     * A ticket or order message opens what it tells of (and counts as read); any other message
     * opens its details, which mark it read.
     */
    private void open(Notification notification) {
        if (notification.getTicketId() != null || notification.getShipmentOrder() != null) {
            // markOpened runs before the count is taken, and repository.markAsRead sets READ on
            // the object when it is called, so the count passed to the view already excludes this
            // message.
            markOpened(notification);
        }
        mView.open(notification, getNotificationCount());
    }

    private void markOpened(Notification notification) {
        // An already read message causes no backend call.
        if (notification.getStatus() != Notification.Status.READ) {
            mCompositeDisposable.add(repository.markAsRead(notification)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> { }, error -> showError(error, getErrorMessage(error))));
        }
    }
}
