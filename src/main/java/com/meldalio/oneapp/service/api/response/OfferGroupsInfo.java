package com.meldalio.oneapp.service.api.response;

import com.meldalio.oneapp.service.R;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The offer groups of one kind that a service can buy, with the consumption they add to.
 */
public class OfferGroupsInfo implements Serializable {

    /**
     * The kind of the groups, with the title of their card (the one of the consumption group of
     * that kind).
     */
    public enum Type {
        DATA(R.string.consumption_group_title_data),
        EXTRA(R.string.consumption_group_title_extra),
        MESSAGES(R.string.consumption_group_title_messages),
        ROAMING(R.string.consumption_group_title_roaming),
        VOICE(R.string.consumption_group_title_voice),
        TV(R.string.consumption_group_title_tv),
        UNITS(R.string.consumption_group_title_units);

        private final int cardTitleResId;

        Type(int cardTitleResId) {
            this.cardTitleResId = cardTitleResId;
        }

        public int getCardTitleResId() {
            return cardTitleResId;
        }

        /**
         * Names the card for accessibility and tests: "offer_groups_" and the kind ("offer_groups_data").
         */
        public String getCardContentDescription() {
            return "offer_groups_" + name().toLowerCase(Locale.ROOT);
        }
    }

    private Type type;
    private List<OfferGroup> offerGroups;
    private ConsumptionValues aggregatedConsumption;

    public Type getType() {
        return type;
    }

    /**
     * The groups; empty, never null.
     */
    public List<OfferGroup> getOfferGroups() {
        return offerGroups == null ? Collections.<OfferGroup>emptyList() : offerGroups;
    }

    public ConsumptionValues getAggregatedConsumption() {
        return aggregatedConsumption;
    }
}
