package app.ui;

import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;

/**
 * A card item of the add-ons page showing one offer group, with the usage its groups add up to and
 * the kind of offer groups it belongs to.
 */
public final class OfferGroupCardItem extends CardItem<OfferGroup> {

    private final ConsumptionValues values;

    private final OfferGroupsInfo.Type type;

    public OfferGroupCardItem(OfferGroup offerGroup, ConsumptionValues values, OfferGroupsInfo.Type type) {
        super(offerGroup, false);
        this.values = values;
        this.type = type;
        setViewType(ResourceIds.LayoutIds.offer_group_item);
    }

    public ConsumptionValues getValues() {
        return values;
    }

    public OfferGroupsInfo.Type getType() {
        return type;
    }
}
