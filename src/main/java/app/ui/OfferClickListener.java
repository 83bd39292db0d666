package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.addon.activateaddon.ActivateAddonFragment;
import com.meldalio.oneapp.service.data.entities.service.Offer;

/**
 * Tapping anywhere on an offer row selects that offer on the activation screen, as the radio
 * area does.
 */
public final class OfferClickListener implements View.OnClickListener {
    private final ActivateAddonFragment.OfferListAdapter adapter;
    private final Offer offer;

    public OfferClickListener(ActivateAddonFragment.OfferListAdapter adapter, Offer offer) {
        this.adapter = adapter;
        this.offer = offer;
    }

    @Override
    public void onClick(View view) {
        adapter.getFragment().onOfferSelected(offer, null);
    }
}
