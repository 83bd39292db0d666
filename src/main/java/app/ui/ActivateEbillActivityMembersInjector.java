/*
 * Static helper that sets the billing builder field on an ActivateEbillActivity by direct field
 * assignment.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.ActivateEbillActivity;
import dagger.MembersInjector;

public final class ActivateEbillActivityMembersInjector {
    /**
     * Each call overwrites any value set before.
     */
    public static void injectBillingBuilder(ActivateEbillActivity activateEbillActivity, EbillBillingBuilder billingBuilder) {
        activateEbillActivity.mBillingBuilder = billingBuilder;
    }
}
