/*
 * Static setter that writes a BillingBuilder straight into the activity's mBillingBuilder field,
 * which stays unset until this is called.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.payforotherselectormethod.BillIdentificationMethodSelectorActivity;

import dagger.MembersInjector;

public class BillIdentificationMethodSelectorActivity_MembersInjector {
    public static void injectMBillingBuilder(BillIdentificationMethodSelectorActivity billIdentificationMethodSelectorActivity, BillingBuilder billingBuilder) {
        billIdentificationMethodSelectorActivity.mBillingBuilder = billingBuilder;
    }
}
