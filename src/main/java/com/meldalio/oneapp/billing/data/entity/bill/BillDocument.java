package com.meldalio.oneapp.billing.data.entity.bill;

import java.io.Serializable;

/**
 * A downloadable document of a bill (the bill itself, an itemization, ...). Its URL is rewritten
 * onto the environment's base URL when the bill is loaded.
 */
public class BillDocument implements Serializable {

    private String name;
    private String type;
    private String url;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
