/*
 * Links tapped in an offer's description arrive here and are opened as a view intent through the
 * fragment of the offer list's adapter.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.meldalio.oneapp.service.components.addon.activateaddon.ActivateAddonFragment;
import com.meldalio.oneapp.service.components.addon.activateaddon.elements.SelectableOfferListItemView;

/**
 * Opens a link tapped in an offer's description in the browser.
 */
public final class UrlClickListener implements SelectableOfferListItemView.UrlClickListener {
    private final ActivateAddonFragment.OfferListAdapter adapter;

    public UrlClickListener(ActivateAddonFragment.OfferListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onUrlClicked(String url) {
        try {
            // The fragment is taken from the adapter at tap time. If no installed activity handles
            // the ACTION_VIEW intent, ActivityNotFoundException is thrown and caught below.
            adapter.getFragment().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No browser: the tap does nothing.
        }
    }
}
