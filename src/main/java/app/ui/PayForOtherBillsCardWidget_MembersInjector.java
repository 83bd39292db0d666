/*
 * Static setter that places a BillingBuilder straight into the card widget's mBillingBuilder
 * field, which stays unset until this is called.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.payforotherbillsWidget.PayForOtherBillsCardWidget;

import dagger.MembersInjector;

public class PayForOtherBillsCardWidget_MembersInjector {
    public static void injectMBillingBuilder(PayForOtherBillsCardWidget payForOtherBillsCardWidget, BillingBuilder billingBuilder) {
        payForOtherBillsCardWidget.mBillingBuilder = billingBuilder;
    }
}
