/*
 * Keeps the loaded messages, the current filter, the selection mode and the selected ids as
 * fragment state, and showList redraws the whole list from them whenever one of them changes.
 * Loading goes through NotificationListPresenterImpl, built with the repository taken from the
 * builder; showNotifications replaces the list and leaves selection mode. Every row created in
 * showList gets a listener that carries actionListener and a card, so taps come back to the static
 * helpers here and to the presenter returned by getListView. Selection is tracked by message id,
 * and only messages that pass the filter and isSelectable count toward the header's none, some or
 * all state.
 */
package com.meldalio.oneapp.notification.components.notificationslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.notification.components.notificationslist.elements.FilterCardView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListHeaderView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.ShipmentOrderListItemView;
import com.meldalio.oneapp.notification.data.entity.Notification;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;
import com.moe.pushlibrary.MoEHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.ListFragmentDeleteClickListener;
import app.ui.ListFragmentSelectionClickListener;
import app.ui.ListFragmentSortClickListener;
import app.ui.NotificationBuilder;
import app.ui.NotificationCardItem;
import app.ui.NotificationCheckedChangeListener;
import app.ui.NotificationComponent;
import app.ui.NotificationDetailsContract;
import app.ui.NotificationFilterSelectionListener;
import app.ui.NotificationItemClickListener;
import app.ui.NotificationListContract;
import app.ui.NotificationListPresenterImpl;
import app.ui.NotificationTab;
import app.ui.PageRequest;
import app.ui.R;
import app.ui.Translator;

/**
 * The inbox's list (a tab of the tabbed inbox): a filter (all, messages, tickets, orders,
 * requests; the bundle's "preset_filter" preselects one), a header whose tap starts the selection
 * (then: mark the selected read, delete them, or leave the selection) and the messages, newest
 * first as the backend sends them. A message opens its details, a ticket message the ticket, an
 * order message the order's shipment. The taps reach the presenter through the list's listeners
 * (ActionListener).
 */
public class NotificationsListFragment extends NotificationTab<NotificationListContract.NotificationListView>
        implements NotificationListContract.NotificationListPresenter {

    @Inject
    public INotificationBuilder mNotificationBuilder;

    @Inject
    public EventTracker mAnalyticsUtil;

    private LinearLayout mContent;
    private TextView mEmpty;
    private NotificationListHeaderView mHeader;

    /**
     * A single ActionListener is shared by every listener created here, so they all reach this
     * fragment instance.
     */
    private final ActionListener actionListener = new ActionListener(this);
    /**
     * Starts empty, so showList and the selection code work before the first load.
     */
    private List<Notification> notifications = new ArrayList<>();
    /**
     * NONE matches every message in matches; initPresenter replaces it when the arguments carry a
     * preset filter.
     */
    private NotificationFilter filter = NotificationFilter.NONE;
    /**
     * A LinkedHashSet keeps each id at most once; getSelectedNotifications still returns the
     * messages in list order.
     */
    private final Set<String> selectedIds = new LinkedHashSet<>();
    private boolean selectionMode;

    /** What the list's views report to: the listeners reach the list's presenter through its fragment. */
    public static final class ActionListener {
        public final NotificationsListFragment fragment;

        public ActionListener(NotificationsListFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        Bundle arguments = getArguments();
        // instanceof is false for null, so a missing filter leaves NONE in place.
        if (arguments != null && arguments.getSerializable("preset_filter") instanceof NotificationFilter) {
            filter = (NotificationFilter) arguments.getSerializable("preset_filter");
        }
        // The repository comes from a cast to NotificationBuilder, so the injected builder must be
        // of that class.
        setPresenter(new NotificationListPresenterImpl(this, ((NotificationBuilder) mNotificationBuilder).notificationRepository));
    }

    @Override
    public CharSequence getTitle(Translator translator) {
        return translator.getTranslationString(R.string.notifications_landing_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notifications_list, container, false);
        mContent = root.findViewById(R.id.notifications_list_content);
        mEmpty = root.findViewById(R.id.notifications_list_empty);
        mEmpty.setText(mLanguageService.getTranslationString(R.string.notifications_list_empty));
        // The filter card and the header are inserted at positions 0 and 1 of the content's
        // parent, above what the layout already holds there.
        ViewGroup top = (ViewGroup) mContent.getParent();

        FilterCardView filterCard = new FilterCardView(getContext());
        // The card starts on the filter already in effect, for example the preset taken from the
        // arguments.
        filterCard.setSelectedFilter(filter);
        filterCard.setOnItemListSelectListener(new NotificationFilterSelectionListener(actionListener));
        top.addView(filterCard, 0);

        mHeader = new NotificationListHeaderView(getContext());
        mHeader.setNormalListener(new ListFragmentSelectionClickListener(this));
        mHeader.setSelectedImageListener(new ListFragmentSortClickListener(actionListener));
        // Mark-read casts mPresenter to NotificationListPresenterImpl, the only presenter type set
        // in initPresenter, and passes the currently selected messages.
        mHeader.setSelectedMarkAsReadButtonListener(v -> ((NotificationListPresenterImpl) mPresenter).markRead(getSelectedNotifications()));
        mHeader.setSelectedBatchDeleteButtonListener(new ListFragmentDeleteClickListener(this));
        top.addView(mHeader, 1);
        return root;
    }

    // ---- what the list's listeners reach

    /** The selected messages are deleted. */
    public static void deleteSelected(NotificationsListFragment fragment) {
        // The selected messages are passed in list order.
        fragment.mPresenter.removeNotifications(fragment.getSelectedNotifications());
    }

    /** The messages load again. */
    public static void refreshList(NotificationsListFragment fragment) {
        fragment.mPresenter.refresh();
    }

    /** The selection starts, or ends when it runs. */
    public static void toggleSelection(NotificationsListFragment fragment) {
        // setSelectionMode clears selectedIds, so both entering and leaving selection start with
        // nothing selected.
        fragment.setSelectionMode(!fragment.selectionMode);
    }

    /** The list's presenter, which the list's listeners hand their taps to. */
    public static NotificationListContract.NotificationListView getListView(NotificationsListFragment fragment) {
        // Every getListViewFor variant below delegates here, so all of them return this same
        // presenter whatever action they are named after.
        return fragment.mPresenter;
    }

    public static NotificationListContract.NotificationListView getListViewForFilter(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForFilterSelection(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForReload(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForRetry(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForSort(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForToggle(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForArchive(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForDelete(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForDetail(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForMarkRead(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForOpen(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForPin(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForRemove(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForShare(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    public static NotificationListContract.NotificationListView getListViewForSwipe(NotificationsListFragment fragment) {
        return getListView(fragment);
    }

    // ---- what the presenter shows

    public void showNotifications(List<Notification> loaded) {
        // A null list becomes an empty one, so the loops over notifications never meet null; a new
        // list always ends selection mode and redraws.
        notifications = loaded != null ? loaded : new ArrayList<>();
        setSelectionMode(false);
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // The selection is cleared on every call, even when the mode does not change, so
        // selections made under an earlier filter or list are dropped.
        selectedIds.clear();
        // Before onCreateView has run there is no header or content, so only the mode is stored.
        if (mHeader == null) {
            return;
        }
        mHeader.setState(selectionMode ? NotificationListHeaderView.ViewState.SELECTED : NotificationListHeaderView.ViewState.DEFAULT);
        mHeader.setSelectedImageState(NotificationListHeaderView.SelectionState.NONE);
        showList();
    }

    public void applyFilter(NotificationFilter filter) {
        this.filter = filter;
        // Passing the current mode keeps it, but the selection is cleared and the list redrawn
        // under the new filter.
        setSelectionMode(selectionMode);
    }

    /** Every message shown that can be selected is selected. */
    public void selectAll() {
        // Messages hidden by the filter or not selectable are skipped; under TICKETS, for example,
        // only selectable ticket messages are picked.
        for (Notification notification : notifications) {
            if (matches(notification) && NotificationListPresenterImpl.isSelectable(notification)) {
                selectedIds.add(notification.getId());
            }
        }
        // showList redraws the check marks; updateSelectionState then sets the header to ALL, or
        // NONE when nothing was selectable.
        showList();
        updateSelectionState();
    }

    /** The message joins the selection, or leaves it. */
    public void toggleSelected(Notification notification) {
        // remove returns false when the id was absent, so one call adds the id and the next call
        // removes it.
        if (!selectedIds.remove(notification.getId())) {
            selectedIds.add(notification.getId());
        }
        updateSelectionState();
    }

    public List<Notification> getSelectedNotifications() {
        List<Notification> selected = new ArrayList<>();
        // Walking notifications instead of selectedIds gives list order and drops ids that are no
        // longer in the list.
        for (Notification notification : notifications) {
            if (selectedIds.contains(notification.getId())) {
                selected.add(notification);
            }
        }
        return selected;
    }

    private void updateSelectionState() {
        // shown uses the same rule as selectAll (passes the filter and is selectable), so the
        // header reaches ALL exactly when select-all would pick nothing more.
        int shown = 0;
        for (Notification each : notifications) {
            if (matches(each) && NotificationListPresenterImpl.isSelectable(each)) {
                shown++;
            }
        }
        // With 5 selectable messages shown: 0 selected gives NONE, 3 give SOME, and 5 give ALL.
        mHeader.setSelectedImageState(selectedIds.isEmpty() ? NotificationListHeaderView.SelectionState.NONE
                : selectedIds.size() < shown ? NotificationListHeaderView.SelectionState.SOME
                : NotificationListHeaderView.SelectionState.ALL);
    }

    private void showList() {
        // A null content means the view does not exist yet; the state is kept without drawing.
        if (mContent == null) {
            return;
        }
        mContent.removeAllViews();
        for (Notification notification : notifications) {
            if (!matches(notification)) {
                continue;
            }
            // A row is drawn checkable only in selection mode and only when isSelectable allows
            // it; whether it is checked comes from selectedIds.
            NotificationCardItem card = new NotificationCardItem(new NotificationListItemView.ItemViewModel()
                    .setNotification(notification)
                    .setState(selectionMode && NotificationListPresenterImpl.isSelectable(notification)
                            ? NotificationListItemView.ItemState.SELECTED : NotificationListItemView.ItemState.DEFAULT)
                    .setSelected(selectedIds.contains(notification.getId())));
            // An order message with a shipment gets the shipment row only outside selection mode;
            // in selection mode it falls through to the ordinary checkable row.
            if (notification.getType() == Notification.Type.ORDER && notification.getShipmentOrder() != null && !selectionMode) {
                ShipmentOrderListItemView orderView = new ShipmentOrderListItemView(getContext());
                orderView.setData(new ShipmentOrderListItemView.ShipmentOrderItem(notification));
                orderView.setOnClickListener(new NotificationItemClickListener(actionListener, card));
                mContent.addView(orderView);
                continue;
            }
            NotificationListItemView itemView = new NotificationListItemView(getContext(), mLanguageService);
            itemView.setData(card.getData());
            // In selection mode a row reports check changes instead of taps, so tapping never
            // opens a message while selecting.
            if (selectionMode) {
                itemView.setSelectionChangedListener(new NotificationCheckedChangeListener(actionListener, card));
            } else {
                itemView.setOnClickListener(new NotificationItemClickListener(actionListener, card));
            }
            mContent.addView(itemView);
        }
        // The empty text shows whenever no row was added, including when messages are loaded but
        // the filter matches none of them.
        mEmpty.setVisibility(mContent.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private boolean matches(Notification notification) {
        // NONE, like any value without its own case, reaches default and matches every message.
        switch (filter) {
            case MESSAGES:
                return notification.getType() == Notification.Type.MESSAGE;
            case TICKETS:
                return notification.getType() == Notification.Type.TICKET;
            case ORDERS:
                return notification.getType() == Notification.Type.ORDER;
            case REQUESTS:
                return notification.getType() == Notification.Type.REQUEST;
            default:
                return true;
        }
    }

    /**
     * Request code for the push-message details screen; onActivityResult acts only on results that
     * carry it.
     */
    private static final int REQUEST_PUSH_MESSAGE = 4101;

    /**
     * A ticket message opens the ticket, an order message the order's shipment; any other message
     * opens its details, which mark it read.
     */
    public void open(Notification notification, int unreadCount) {
        // The order of checks matters: a message with a ticket id opens the ticket even if it also
        // has a shipment or a push payload.
        if (notification.getTicketId() != null) {
            startActivity(mNotificationBuilder.provideTicketDetailsScreen(getContext(), notification.getTicketId()));
        } else if (notification.getShipmentOrder() != null) {
            startActivity(NotificationBuilder.orderDetailsIntent(getContext(), notification.getOrderId(),
                    notification.getShipmentOrder().getTrackingId()));
        } else if (notification.getPushMessage() != null) {
            // Only push messages are started for a result, so that closing them can be reported
            // back; the other screens return nothing here.
            startActivityForResult(mNotificationBuilder.provideMoengageNotificationDetailsScreen(getContext(), notification.getId(),
                    notification.getPushMessage(), unreadCount), REQUEST_PUSH_MESSAGE);
        } else {
            startActivity(mNotificationBuilder.provideNotificationDetailsScreen(getContext(), notification.getId(), unreadCount));
        }
    }

    /** A push message closed from its details is read: the MoEngage inbox marks it clicked. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with data is handled; leaving with back gives the default
        // RESULT_CANCELED, so the message is not marked.
        if (requestCode == REQUEST_PUSH_MESSAGE && resultCode == Activity.RESULT_OK && data != null) {
            // The push library's MoEHelper marks the returned id as clicked.
            MoEHelper.getInstance(getContext()).markClicked(data.getStringExtra(NotificationDetailsContract.RESULT_PARAM_NOTIFICATION_ID));
        }
    }

    public void showError(String message) {
        // A null context means the fragment is detached, and the error is then dropped instead of
        // passed to Toast.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    // ---- the list's side of the contract

    @Override
    public void start() {
        mPresenter.refresh();
    }

    @Override
    public void unsubscribe() {
        // Only the concrete presenter type has onDestroy; any other presenter is left alone.
        if (mPresenter instanceof NotificationListPresenterImpl) {
            ((NotificationListPresenterImpl) mPresenter).onDestroy();
        }
    }

    @Override
    public NotificationFilter getFilter() {
        return filter;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The empty text is hidden while loading; switching refreshing off changes nothing here,
        // because the next showList sets the text's visibility again.
        if (mEmpty != null && refreshing) {
            mEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void retry() {
        mPresenter.refresh();
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void setSelectionEnabled(boolean selectionEnabled) {
        setSelectionMode(selectionEnabled);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onItemAction(CardItem cardItem) {
        mPresenter.onNotificationSelected(cardItem);
    }

    /** The backend sends the messages as one page: any page loads them again. */
    @Override
    public void onPageChanged(int nextPage) {
        mPresenter.refresh();
    }

    @Override
    public void resetFilter() {
        mPresenter.applyFilter(NotificationFilter.NONE);
    }

    @Override
    public String getQuery() {
        // The query is the filter's enum name, for example MESSAGES, or NONE when the list is
        // unfiltered.
        return filter.name();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void loadFilteredNotifications(PageRequest pageRequest, List<CardItem> previousItems, NotificationFilter filter) {
        // The page request and the earlier items are ignored; only the filter is handed to the
        // presenter.
        mPresenter.applyFilter(filter);
    }

    @Override
    public void loadNotifications() {
        mPresenter.refresh();
    }

    @Override
    public void cancelRequests() {
        // Cancelling is the same as unsubscribe, which calls the presenter's onDestroy.
        unsubscribe();
    }
}
