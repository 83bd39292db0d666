/*
 * Writes the intents builder straight into the billing account activity's mBuilder field, for
 * member injection.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.billingAccountDetail.BillingAccountActivity;
import dagger.MembersInjector;

public final class BillingAccountActivityInjector {

    public static void injectBuilder(BillingAccountActivity activity, BillingIntents mBuilder) {
        activity.mBuilder = mBuilder;
    }
}
