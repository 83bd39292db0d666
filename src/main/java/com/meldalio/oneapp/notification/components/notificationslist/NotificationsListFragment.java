package com.meldalio.oneapp.notification.components.notificationslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.notification.components.notificationslist.elements.FilterCardView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListHeaderView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.ShipmentOrderListItemView;
import com.meldalio.oneapp.notification.data.entity.Notification;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import app.ui.BasePresenter3;
import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.NotificationBuilder;
import app.ui.NotificationComponent;
import app.ui.NotificationRepository;
import app.ui.PasscodeScreenView;
import app.ui.R;

/**
 * The inbox's list: a filter (all, messages, tickets, orders, requests; the bundle's
 * "preset_filter" preselects one), a header whose tap starts the selection (then: mark the
 * selected read, delete them, or leave the selection) and the messages, newest first as the
 * backend sends them. A message opens its details, a ticket message the ticket, an order message
 * the order's shipment.
 */
public class NotificationsListFragment extends BaseFragment<NotificationsListFragment.ListPresenter> {

    @Inject
    public INotificationBuilder mNotificationBuilder;

    @Inject
    public EventTracker mAnalyticsUtil;

    private LinearLayout mContent;
    private TextView mEmpty;
    private NotificationListHeaderView mHeader;

    private List<Notification> notifications = new ArrayList<>();
    private NotificationFilter filter = NotificationFilter.NONE;
    private final Set<String> selectedIds = new LinkedHashSet<>();
    private boolean selectionMode;

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getSerializable("preset_filter") instanceof NotificationFilter) {
            filter = (NotificationFilter) arguments.getSerializable("preset_filter");
        }
        setPresenter(new ListPresenter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notifications_list, container, false);
        mContent = root.findViewById(R.id.notifications_list_content);
        mEmpty = root.findViewById(R.id.notifications_list_empty);
        mEmpty.setText(mLanguageService.getTranslationString(R.string.notifications_list_empty));
        ViewGroup top = (ViewGroup) mContent.getParent();

        FilterCardView filterCard = new FilterCardView(getContext());
        filterCard.setSelectedFilter(filter);
        filterCard.setOnItemListSelectListener(selected -> {
            filter = selected != null ? selected : NotificationFilter.NONE;
            showList();
        });
        top.addView(filterCard, 0);

        mHeader = new NotificationListHeaderView(getContext());
        mHeader.setNormalListener(v -> setSelectionMode(true));
        mHeader.setSelectedImageListener(v -> setSelectionMode(false));
        mHeader.setSelectedMarkAsReadButtonListener(v -> mPresenter.markAsRead(new ArrayList<>(selectedIds)));
        mHeader.setSelectedBatchDeleteButtonListener(v -> mPresenter.delete(new ArrayList<>(selectedIds)));
        top.addView(mHeader, 1);
        return root;
    }

    NotificationRepository repository() {
        return ((NotificationBuilder) mNotificationBuilder).notificationRepository;
    }

    void showNotifications(List<Notification> loaded) {
        notifications = loaded != null ? loaded : new ArrayList<>();
        setSelectionMode(false);
    }

    void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        selectedIds.clear();
        mHeader.setState(selectionMode ? NotificationListHeaderView.ViewState.SELECTED : NotificationListHeaderView.ViewState.DEFAULT);
        mHeader.setSelectedImageState(NotificationListHeaderView.SelectionState.NONE);
        showList();
    }

    private void showList() {
        if (mContent == null) {
            return;
        }
        mContent.removeAllViews();
        int unreadCount = unreadCount();
        for (Notification notification : notifications) {
            if (!matches(notification)) {
                continue;
            }
            if (notification.getType() == Notification.Type.ORDER && notification.getShipmentOrder() != null && !selectionMode) {
                ShipmentOrderListItemView orderView = new ShipmentOrderListItemView(getContext());
                orderView.setData(new ShipmentOrderListItemView.ShipmentOrderItem(notification));
                orderView.setOnClickListener(v -> open(notification, unreadCount));
                mContent.addView(orderView);
                continue;
            }
            NotificationListItemView itemView = new NotificationListItemView(getContext(), mLanguageService);
            itemView.setData(new NotificationListItemView.ItemViewModel()
                    .setNotification(notification)
                    .setState(selectionMode ? NotificationListItemView.ItemState.SELECTED : NotificationListItemView.ItemState.DEFAULT)
                    .setSelected(selectedIds.contains(notification.getId())));
            if (selectionMode) {
                itemView.setSelectionChangedListener((button, checked) -> onToggled(notification, checked));
            } else {
                itemView.setOnClickListener(v -> open(notification, unreadCount));
            }
            mContent.addView(itemView);
        }
        mEmpty.setVisibility(mContent.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void onToggled(Notification notification, boolean checked) {
        if (checked) {
            selectedIds.add(notification.getId());
        } else {
            selectedIds.remove(notification.getId());
        }
        int shown = 0;
        for (Notification each : notifications) {
            if (matches(each)) {
                shown++;
            }
        }
        mHeader.setSelectedImageState(selectedIds.isEmpty() ? NotificationListHeaderView.SelectionState.NONE
                : selectedIds.size() < shown ? NotificationListHeaderView.SelectionState.SOME
                : NotificationListHeaderView.SelectionState.ALL);
    }

    private boolean matches(Notification notification) {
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

    private int unreadCount() {
        int count = 0;
        for (Notification notification : notifications) {
            if (notification.getStatus() == Notification.Status.COMPLETE) {
                count++;
            }
        }
        return count;
    }

    /**
     * A ticket or order message opens what it tells of (and counts as read); any other message
     * opens its details, which mark it read.
     */
    private void open(Notification notification, int unreadCount) {
        if (notification.getTicketId() != null) {
            mPresenter.markOpened(notification);
            startActivity(mNotificationBuilder.provideTicketDetailsScreen(getContext(), notification.getTicketId()));
        } else if (notification.getShipmentOrder() != null) {
            mPresenter.markOpened(notification);
            startActivity(NotificationBuilder.orderDetailsIntent(getContext(), notification.getOrderId(),
                    notification.getShipmentOrder().getTrackingId()));
        } else {
            startActivity(mNotificationBuilder.provideNotificationDetailsScreen(getContext(), notification.getId(), unreadCount));
        }
    }

    void showError(Throwable error) {
        if (getContext() != null) {
            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the messages each time the list shows again (a message opened meanwhile is read, or
     * deleted), and sends the selection's batch updates.
     */
    public static final class ListPresenter extends BasePresenter3<NotificationsListFragment, Object, Object> implements PasscodeScreenView {

        ListPresenter(NotificationsListFragment view) {
            super(view);
        }

        @Override
        public void onResume() {
            super.onResume();
            load();
        }

        void load() {
            mCompositeDisposable.add(mView.repository().getMessages()
                    .subscribe(mView::showNotifications, mView::showError));
        }

        void markOpened(Notification notification) {
            if (notification.getStatus() != Notification.Status.READ) {
                mCompositeDisposable.add(mView.repository().markAsRead(notification)
                        .subscribe(() -> { }, mView::showError));
            }
        }

        void markAsRead(List<String> notificationIds) {
            if (notificationIds.isEmpty()) {
                return;
            }
            mCompositeDisposable.add(mView.repository().markAsRead(notificationIds)
                    .subscribe(this::load, mView::showError));
        }

        void delete(List<String> notificationIds) {
            if (notificationIds.isEmpty()) {
                return;
            }
            mCompositeDisposable.add(mView.repository().deleteMessages(notificationIds)
                    .subscribe(this::load, mView::showError));
        }
    }
}
