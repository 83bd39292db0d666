/*
 * Addon item listener that forwards each selected addon name, together with the activity it was
 * created with, to BuyAddonActivity's static onAddonClicked.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.buyaddon.BuyAddonActivity;
import com.meldalio.oneapp.payment.components.buyaddon.orderitem.AddonItemView;

public final class BuyAddonItemCallback implements AddonItemView.Listener {
    private final BuyAddonActivity activity;

    public BuyAddonItemCallback(BuyAddonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddonSelected(String addonName) {
        BuyAddonActivity.onAddonClicked(activity, addonName);
    }
}
