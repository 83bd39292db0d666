package com.meldalio.oneapp.notification.data.entity;

import java.io.Serializable;

/**
 * A call-to-action button of a push message: it opens a link, or a screen of the app by its name.
 */
public class CtaAction implements Serializable {

    private final String label;
    private final String url;
    private final String screenName;

    public CtaAction(String label, String url, String screenName) {
        this.label = label;
        this.url = url;
        this.screenName = screenName;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getScreenName() {
        return screenName;
    }
}
