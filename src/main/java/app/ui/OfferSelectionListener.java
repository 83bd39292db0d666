package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.addon.activateaddon.ActivateAddonFragment;
import com.meldalio.oneapp.service.data.entities.service.Offer;

/**
 * Tapping the selection area of an offer row selects that offer on the activation screen.
 */
public final class OfferSelectionListener implements View.OnClickListener {
    private final ActivateAddonFragment.OfferListAdapter adapter;
    private final Offer offer;

    public OfferSelectionListener(ActivateAddonFragment.OfferListAdapter adapter, Offer offer) {
        this.adapter = adapter;
        this.offer = offer;
    }

    @Override
    public void onClick(View view) {
        adapter.getFragment().onOfferSelected(offer, null);
    }
}
