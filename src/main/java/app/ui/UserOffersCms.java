package app.ui;

import java.io.Serializable;

/**
 * The CMS entry of a user's offers block: the key of the offer list the Magenta offers widget shows.
 */
public class UserOffersCms implements Serializable {

    private String offerListKey;

    public String getOfferListKey() {
        return offerListKey;
    }
}
