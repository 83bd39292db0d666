/*
 * Click listener bound to one offer. On click it gets the presenter from the factory's fragment
 * through AddonsPageFragment.offerClickPresenter and calls selectOffer with the captured Offer.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.addonspage.AddonsPageFragment;
import com.meldalio.oneapp.service.data.entities.service.Offer;

public final class OfferClickHandler implements View.OnClickListener {

    /**
     * The fragment is read through the factory at click time, not stored when the listener is
     * built.
     */
    private final AddonsPageFragment.AddonsViewFactory parent;
    private final Offer offer;

    public OfferClickHandler(AddonsPageFragment.AddonsViewFactory addonsViewFactory, Offer offer) {
        this.parent = addonsViewFactory;
        this.offer = offer;
    }

    @Override
    public final void onClick(View view) {
        AddonsPageFragment.offerClickPresenter(this.parent.fragment).selectOffer(this.offer);
    }
}
