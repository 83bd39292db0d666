/*
 * One offer category, exposing its offers as Offer2 items.
 */
package app.ui;

import java.util.List;

public interface OfferCategory {
    public List<Offer2> getIOffers();
}
