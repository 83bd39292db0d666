package com.meldalio.oneapp.setting.api.model;

import com.meldalio.oneapp.core.data.cms.IConsentSettingsProvider;

/**
 * One consent the user gives or refuses: its text, the link to read more, and the answer.
 */
public class Consent extends BaseConsent {

    /**
     * The groups the consent screens show consents in.
     */
    public enum ConsentGroup {
        PRIVACY, NOTIFICATION
    }

    private String name;

    private String description;

    private String url;

    private String agreeText;

    private boolean simplifiedMandatory;

    private boolean mandatory;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getAgreeText() {
        return agreeText;
    }

    /**
     * The answer; a consent not answered yet counts as not given.
     */
    public boolean getValue() {
        return value != null && value;
    }

    /**
     * Whether the consent must be given to use the app.
     */
    public boolean getMandatory() {
        return mandatory;
    }

    /**
     * Whether the simplified consent screen requires this consent before going on.
     */
    public boolean getSimplifiedMandatory(IConsentSettingsProvider settingsProvider) {
        return simplifiedMandatory;
    }
}
