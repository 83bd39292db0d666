package com.meldalio.oneapp.core.data.entity;

/**
 * The preview of a link in a chat message: the name of the site, the title of the page and its
 * picture.
 */
public class LinkMeta {

    private final String siteName;
    private final String title;
    private final String imageUrl;

    public LinkMeta(String siteName, String title, String imageUrl) {
        this.siteName = siteName;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
