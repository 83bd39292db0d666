package app.ui;

import com.meldalio.oneapp.core.data.entity.Price;

import java.io.Serializable;

/**
 * One amount a number can be topped up by (GET topupOffers/{phoneNumber}): its id, the name shown
 * and the price paid.
 */
public class TopUpOffer implements Serializable {

    private String id;
    private String name;
    private Price price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Price getPrice() {
        return price;
    }
}
