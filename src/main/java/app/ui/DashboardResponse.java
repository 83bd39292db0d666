package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The magenta dashboard (BannerApi.fetchDashboard): the key of the offer list and the Magenta
 * offers the customer can take.
 */
public class DashboardResponse {

    private String offerListKey;
    private List<ProductDetails> offers;

    public String getOfferListKey() {
        return offerListKey;
    }

    public List<ProductDetails> getOffers() {
        return offers == null ? new ArrayList<>() : offers;
    }
}
