package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * The page of the benefits landing: its title (also the screen's title), the description text
 * (HTML) and the backdrop image shown above the benefit banners and tiles. Each may be null.
 */
public class BenefitResponse implements Serializable {

    private String title;
    private String description;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
