/*
 * Serializable, read-only contract for an offer: its id, name, texts, group, price, loyalty
 * products and recurring charge data. hasPrice and hasRecurringChargePeriod report whether a price
 * or a charge period exists, and a Translator formats the points.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.serviceinterface.data.LoyaltyProduct;

import java.io.Serializable;
import java.util.List;

public interface Offer2
extends Serializable {
    String getDescription();

    String getId();

    List<LoyaltyProduct> getLoyaltyProduct();

    String getName();

    String getOfferGroup();

    CharSequence getPointsFormat(Translator translator);

    Price getPrice();

    Integer getRecurringChargeDuration();

    ChargePeriod getRecurringChargePeriod(ChargePeriod period);

    String getShortDescription();

    boolean hasPrice();

    boolean hasRecurringChargePeriod();

    boolean isLoyaltyOffer();
}
