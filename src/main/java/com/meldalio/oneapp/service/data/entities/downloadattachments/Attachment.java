package com.meldalio.oneapp.service.data.entities.downloadattachments;

import java.io.Serializable;

/**
 * A document of a service the customer can download (contract, terms...): its id, its
 * description and its size as text ("1.2 MB").
 */
public class Attachment implements Serializable {

    private String id;
    private String description;
    private String size;
    private String url;

    public String getDescription() {
        return description;
    }

    public String getSize() {
        return size;
    }

    /**
     * Where the document's file is downloaded from.
     */
    public String getUrl() {
        return url;
    }
}
