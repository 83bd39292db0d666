package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * One page of a contextual help item: a title, a text and an optional picture.
 */
public class ContextualHelpScreen implements Serializable {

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
