/*
 * Adds nothing to BaseAddonScreen; it only passes its four dependencies through, filling the
 * Addons role.
 */
package app.ui;

import android.content.Context;

public final class AddonPurchaseScreen extends BaseAddonScreen implements AddonActivationContract.Addons {
    public AddonPurchaseScreen(Context context, ServiceBuilder serviceBuilder, IntentFactory intentFactory, PaymentNavigator paymentNavigator) {
        super(context, serviceBuilder, intentFactory, paymentNavigator);
    }
}
