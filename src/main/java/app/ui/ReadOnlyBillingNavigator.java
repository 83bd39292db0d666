/*
 * BillingNavigator variant whose isCompact returns true, so openBill passes true for that intent
 * argument.
 */
package app.ui;

import android.content.Context;

public final class ReadOnlyBillingNavigator extends BillingNavigator {
    public ReadOnlyBillingNavigator(Context context, BillingIntents billingIntents) {
        super(context, billingIntents);
    }

    @Override
    protected final boolean isCompact() {
        return true;
    }
}
