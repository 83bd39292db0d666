package app.ui;

import com.meldalio.oneapp.service.data.entities.service.ProductOffering;

/**
 * The card of one plan a service can be upgraded to; a highlighted card is the plan offered first.
 */
public class OfferingCardItem extends CardItem<ProductOffering> {

    public boolean highlighted;

    public OfferingCardItem(ProductOffering offering) {
        super(offering, false);
    }
}
