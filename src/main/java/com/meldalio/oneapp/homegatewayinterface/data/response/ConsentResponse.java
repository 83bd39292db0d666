package com.meldalio.oneapp.homegatewayinterface.data.response;

import com.meldalio.oneapp.homegatewayinterface.data.request.Consent;

import java.io.Serializable;
import java.util.List;

/**
 * One home gateway consent of a product: its code and group, whether it is given, required, the
 * one that activates the service, and whether the customer has answered it since it last
 * changed; the detail holds its title and links.
 */
public class ConsentResponse implements Serializable {
    private String code;
    private ConsentGroup group;
    private boolean granted;
    private boolean required;
    private boolean activationConsent;
    private boolean consentUpdated;
    private ConsentDetail consentDetail;

    public String getCode() {
        return code;
    }

    public ConsentGroup getGroup() {
        return group;
    }

    public boolean isGranted() {
        return granted;
    }

    public boolean getRequired() {
        return required;
    }

    public boolean isActivationConsent() {
        return activationConsent;
    }

    public boolean getConsentUpdated() {
        return consentUpdated;
    }

    public ConsentDetail getConsentDetail() {
        return consentDetail;
    }

    /**
     * This consent as an update request gives or takes it back.
     */
    public Consent mapToConsentRequest(boolean granted) {
        return new Consent(code, granted);
    }

    /**
     * What the customer reads of a consent: its title, text and links.
     */
    public static class ConsentDetail implements Serializable {
        private String consentTitle;
        private String description;
        private List<Link> links;

        public String getConsentTitle() {
            return consentTitle;
        }

        public String getDescription() {
            return description;
        }

        public List<Link> getLinks() {
            return links;
        }
    }

    /**
     * A link of a consent's text.
     */
    public static class Link implements Serializable {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
