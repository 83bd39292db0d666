package app.ui;

import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;

import app.R;

/**
 * A card item showing one offer; consumptionValues, when set, is the usage the offer adds to.
 */
public final class OfferItem extends CardItem<Offer> {

    public ConsumptionValues consumptionValues;

    public OfferItem(Offer offer) {
        super(offer, false);
        setViewType(R.layout.item_offer);
    }
}
