package app.ui;

import com.meldalio.oneapp.billing.components.subscriptionbillswidget.SubscriptionBillsListActivity;

import app.ui.mrq;

/**
 * Sets the activity's builder field directly. This is the only dependency injected here.
 */
public final class SubscriptionBillsListActivityInjector implements mrq<SubscriptionBillsListActivity> {
    public static void injectBillingBuilder(SubscriptionBillsListActivity subscriptionBillsListActivity, BillingBuilder billingBuilder) {
        subscriptionBillsListActivity.billingBuilder = billingBuilder;
    }
}
