/*
 * Click listener bound to one offer group and its consumption figures. On click it gets the
 * presenter from the factory's fragment through AddonsPageFragment.offerGroupClickPresenter and
 * calls showConsumption with both captured values.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.addonspage.AddonsPageFragment;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;

public final class OfferGroupConsumptionClickHandler implements View.OnClickListener {

    private final AddonsPageFragment.AddonsViewFactory parent;
    private final OfferGroup group;
    /**
     * Captured together with the group when the card is built, so a click shows the figures known
     * at that moment even if newer data has arrived since.
     */
    private final ConsumptionValues values;

    public OfferGroupConsumptionClickHandler(AddonsPageFragment.AddonsViewFactory addonsViewFactory, OfferGroup offerGroup, ConsumptionValues consumptionValues) {
        this.parent = addonsViewFactory;
        this.group = offerGroup;
        this.values = consumptionValues;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is read from parent.fragment at click time, so the presenter in use is the
        // one the fragment returns then.
        AddonsPageFragment.offerGroupClickPresenter(this.parent.fragment).showConsumption(this.group, this.values);
    }
}
