package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.core.data.entity.PriceDescription;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.serviceinterface.data.LoyaltyProduct;

import org.joda.time.DateTime;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.ChargePeriod;
import app.ui.Offer2;
import app.ui.ResourceIds10;
import app.ui.Translator;

/**
 * An offer a service can buy (an add-on pack, a pass), as the offers API gives it: its texts, its
 * price (in points for a loyalty offer), how it recurs, the plans it comes in, the values it asks
 * for on activation and its badges.
 */
public class Offer implements Offer2 {

    /** The currency code of a price paid with loyalty points. */
    private static final String POINTS = "points";

    private String id;
    private String visualization;
    private String name;
    private String description;
    private String shortDescription;
    private String offerGroup;
    private List<LoyaltyProduct> loyaltyProduct;
    private Price price;
    private PriceDescription priceDescription;
    private ChargePeriod recurringChargePeriod;
    private Integer recurringChargeDuration;
    private List<Plan> plan;
    private List<Characteristics> characteristics;
    private boolean enableForActivation;
    private String termsAndConditionsUrl;
    private List<String> tags;
    private String validUntil;
    /** The kind of offer groups the offer was listed under; set by the list, not sent by the API. */
    private OfferGroupsInfo.Type internalGroupType;

    @Override
    public String getId() {
        return id;
    }

    public void setInternalGroupType(OfferGroupsInfo.Type internalGroupType) {
        this.internalGroupType = internalGroupType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public String getOfferGroup() {
        return offerGroup;
    }

    @Override
    public List<LoyaltyProduct> getLoyaltyProduct() {
        return loyaltyProduct;
    }

    @Override
    public Price getPrice() {
        return price;
    }

    @Override
    public boolean hasPrice() {
        return price != null;
    }

    public PriceDescription getPriceDescription() {
        return priceDescription;
    }

    /** Whether the server words the price itself (see getPriceDescription). */
    public boolean hasPriceDescription() {
        return priceDescription != null && priceDescription.getValueLabel() != null
                && !priceDescription.getValueLabel().isEmpty();
    }

    /** A loyalty offer is paid with points: its price is in the currency "points". */
    @Override
    public boolean isLoyaltyOffer() {
        return price != null && POINTS.equals(price.getCurrencyCode());
    }

    /** The price in points, as the points_amount text words it. */
    @Override
    public CharSequence getPointsFormat(Translator translator) {
        Map<String, Object> placeHolders = new HashMap<>();
        placeHolders.put("points", price != null && price.getAmount() != null ? price.getAmount().longValue() : 0L);
        return translator.getTranslation(ResourceIds10.StringIds.points_amount, placeHolders);
    }

    @Override
    public boolean hasRecurringChargePeriod() {
        return recurringChargePeriod != null;
    }

    /** The period the offer recurs with, or the given one when it has none. */
    @Override
    public ChargePeriod getRecurringChargePeriod(ChargePeriod period) {
        return recurringChargePeriod != null ? recurringChargePeriod : period;
    }

    @Override
    public Integer getRecurringChargeDuration() {
        return recurringChargeDuration;
    }

    /** The plans the offer comes in; null when it has none to choose from. */
    public List<Plan> getPlan() {
        return plan;
    }

    public List<Characteristics> getCharacteristics() {
        return characteristics;
    }

    /** Whether every value the offer asks for has a kind the activation screen can ask for. */
    public boolean isCharacteristicsValid() {
        if (characteristics == null) {
            return false;
        }
        for (Characteristics characteristic : characteristics) {
            if (characteristic == null || characteristic.getValueType() == null) {
                return false;
            }
        }
        return true;
    }

    public boolean isEnableForActivation() {
        return enableForActivation;
    }

    public String getTermsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }

    /** The badges of the offer; empty, never null. */
    public List<String> getTags() {
        return tags == null ? Collections.<String>emptyList() : tags;
    }

    /** The day the offer can be bought until, or null when it has no end. */
    public DateTime getValidUntilDateTimeObject() {
        return validUntil != null ? DateTime.parse(validUntil) : null;
    }

    /**
     * What the offer adds to the service, as the offers API words it for the visualization
     * ("+5 GB"); null when the API leaves it out.
     */
    public String getVisualization() {
        return visualization;
    }
}
