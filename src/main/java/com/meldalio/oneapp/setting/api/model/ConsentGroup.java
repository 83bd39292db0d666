package com.meldalio.oneapp.setting.api.model;

import java.util.List;

import app.ui.TopUpModel;

/**
 * The consents of one kind, as the backend groups them: the privacy consents, and the
 * notification consents of one channel.
 */
public class ConsentGroup extends TopUpModel {

    public enum Type {
        PRIVACY_CONSENT, NOTIFICATION_CONSENT
    }

    private Type type;

    private String name;

    private List<Consent> consents;

    public Type getType() {
        return type;
    }

    public List<Consent> getConsents() {
        return consents;
    }
}
