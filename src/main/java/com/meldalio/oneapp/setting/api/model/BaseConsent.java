package com.meldalio.oneapp.setting.api.model;

import app.ui.TopUpModel;

/**
 * A consent as it is saved: its id and the user's answer (null while the user has not answered
 * it). Saving answers with the consents as the backend now holds them.
 */
public class BaseConsent extends TopUpModel {

    protected String id;

    protected Boolean value;

    public String getId() {
        return id;
    }

    /**
     * Answers the consent, as the customer chose before the answers are sent.
     */
    public void setValue(boolean value) {
        this.value = value;
    }

    /**
     * Whether the user has answered the consent; an unanswered one is still pending.
     */
    public boolean isAnswered() {
        return value != null;
    }
}
