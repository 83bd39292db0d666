package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.billing.components.subscriptionswidget.SubscriptionsWidgetView;

import java.io.Serializable;

/**
 * The billing module's builder as its own screens and routers use it: the intents of the billing
 * screens and the presenters of the billing widgets. {@link BillingIntents} implements it.
 */
public interface BillingBuilder extends IBillingBuilder {

    /**
     * The bills of one month; paidOnly keeps the paid bills only.
     */
    Intent createBillsMonthIntent(Context context, int year, int month, boolean paidOnly);

    Intent createBillingAccountIntent(Context context, String accountId, String accountName);

    /**
     * The payment of one bill of an account; searchText is what the customer searched the bill by.
     */
    Intent buildPaymentIntent(Context context, String billId, String accountId, String searchText, boolean withBack, boolean payForSomeoneElse);

    Intent createDeviceIntent(Context context, String deviceId);

    /**
     * The devices of the billing account, or of every account when accountId is null.
     */
    Intent createDevicesIntent(Context context, String accountId);

    Intent createBillingDetailIntent(Context context, String productId);

    /**
     * The bills of the given products (a serializable list).
     */
    Intent createBillsListIntent(Context context, Serializable products);

    /**
     * Gives the subscriptions widget its presenter.
     */
    void register(SubscriptionsWidgetView view);
}
