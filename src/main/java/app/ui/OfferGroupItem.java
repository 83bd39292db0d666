package app.ui;

import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;

import app.R;

/**
 * A card item showing one offer group, with the usage all the groups of the service add up to.
 */
public final class OfferGroupItem extends CardItem<OfferGroup> {

    protected ConsumptionValues aggregatedConsumption;

    public OfferGroupItem(OfferGroup offerGroup) {
        super(offerGroup, false);
        setViewType(R.layout.item_offer_group);
    }

    public ConsumptionValues getAggregatedConsumption() {
        return aggregatedConsumption;
    }

    public void setAggregatedConsumption(ConsumptionValues aggregatedConsumption) {
        this.aggregatedConsumption = aggregatedConsumption;
    }
}
