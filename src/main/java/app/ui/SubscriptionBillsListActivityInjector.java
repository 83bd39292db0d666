/*
 * Static helper that injects the billing builder into the subscription bills list activity by
 * assigning its field directly.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.subscriptionbillswidget.SubscriptionBillsListActivity;

import dagger.MembersInjector;

public final class SubscriptionBillsListActivityInjector {
    public static void injectBillingBuilder(SubscriptionBillsListActivity subscriptionBillsListActivity, BillingBuilder billingBuilder) {
        subscriptionBillsListActivity.billingBuilder = billingBuilder;
    }
}
