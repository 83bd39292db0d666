package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * The consumption counters of a service of one kind (data, minutes, messages, roaming...).
 */
public class ConsumptionGroup implements Serializable {

    /**
     * The kind of the counters.
     */
    public enum Type {
        DATA,
        EXTRA,
        MESSAGES,
        ROAMING,
        VOICE,
        PREPAID,
        TV,
        UNITS;

        /**
         * The add-on category of the kind as the offers API names it ("data", "roaming"...).
         */
        public String getValue() {
            return name().toLowerCase(Locale.ROOT);
        }

        /**
         * The kind of offers that add to counters of this kind; null for prepaid credit, which is
         * topped up rather than bought as offers.
         */
        public OfferGroupsInfo.Type toOfferGroupsInfoType() {
            switch (this) {
                case DATA:
                    return OfferGroupsInfo.Type.DATA;
                case EXTRA:
                    return OfferGroupsInfo.Type.EXTRA;
                case MESSAGES:
                    return OfferGroupsInfo.Type.MESSAGES;
                case ROAMING:
                    return OfferGroupsInfo.Type.ROAMING;
                case VOICE:
                    return OfferGroupsInfo.Type.VOICE;
                case TV:
                    return OfferGroupsInfo.Type.TV;
                case UNITS:
                    return OfferGroupsInfo.Type.UNITS;
                default:
                    return null;
            }
        }
    }

    private String id;
    private String bundleId;
    private Type type;
    private List<Consumption> consumptions;

    public String getId() {
        return id;
    }

    public String getBundleId() {
        return bundleId;
    }

    public Type getType() {
        return type;
    }

    public List<Consumption> getConsumptions() {
        return consumptions;
    }

    /**
     * True when the group's kind has an add-on category of its own, so the group can offer to buy
     * more (data, extras, messages, roaming, voice).
     */
    public boolean hasValidCategoryGroup() {
        return type == Type.DATA || type == Type.EXTRA || type == Type.MESSAGES || type == Type.ROAMING
                || type == Type.VOICE;
    }
}
