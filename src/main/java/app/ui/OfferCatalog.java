/*
 * Source of offer categories; each category lists its Offer2 items.
 */
package app.ui;

import java.util.List;

public interface OfferCatalog {
    public List<OfferCategory> getICategories();
}
