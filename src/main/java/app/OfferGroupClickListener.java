/*
 * Forwards a tap on an offer group row to the presenter of the fragment behind the row's adapter,
 * passing the group given at construction; the clicked view is ignored.
 */
package app;

import android.view.View;

import com.meldalio.oneapp.service.components.addon.serviceaddon.ServiceAddonActivity;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;


/**
 * Tapping an offer group row of a service's add-on sheet opens the group.
 */
public final class OfferGroupClickListener implements View.OnClickListener {
    private final ServiceAddonActivity.ItemAdapter adapter;
    private final OfferGroup offerGroup;

    public OfferGroupClickListener(ServiceAddonActivity.ItemAdapter adapter, OfferGroup offerGroup) {
        this.adapter = adapter;
        this.offerGroup = offerGroup;
    }

    @Override
    public void onClick(View view) {
        // The adapter's fragment and its presenter are read at click time, not at construction, so
        // they must be set before the first tap.
        adapter.fragment.mPresenter.onOfferGroupClicked(offerGroup);
    }
}
