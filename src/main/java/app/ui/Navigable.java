package app.ui;

import com.meldalio.oneapp.billing.components.subscriptionswidget.SubscriptionsWidgetView;
import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem;
import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget;

/**
 * The part of the app component that injects the billing widgets on the dashboard.
 */
public interface Navigable {
    void inject(UnpaidBillsWidget unpaidBillsWidget);

    void inject(SubscriptionsWidgetView subscriptionsWidgetView);

    void inject(UnpaidBillListItem unpaidBillListItem);
}
