package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.addon.activateaddon.ActivateAddonFragment;
import com.meldalio.oneapp.service.components.addon.serviceaddon.ServiceAddonActivity;
import com.meldalio.oneapp.service.data.entities.service.Offer;

/**
 * Tapping an offer row: on the activation screen it selects the offer (as the radio area does),
 * on a service's add-on sheet it opens the offer.
 */
public final class OfferClickListener implements View.OnClickListener {
    private final Runnable action;

    public OfferClickListener(ActivateAddonFragment.OfferListAdapter adapter, Offer offer) {
        this.action = () -> adapter.getFragment().onOfferSelected(offer, null);
    }

    public OfferClickListener(ServiceAddonActivity.ItemAdapter adapter, Offer offer) {
        this.action = () -> adapter.fragment.mPresenter.onOfferClicked(offer);
    }

    @Override
    public void onClick(View view) {
        action.run();
    }
}
