package com.meldalio.oneapp.loyaltyinterface.data;

import java.io.Serializable;

/**
 * The loyalty points one payment earned, or why it earned none.
 */
public class LoyaltyPoint implements Serializable {

    private LoyaltyPointsType loyaltyPointsType;
    private Attributes attributes = new Attributes();

    public LoyaltyPointsType getLoyaltyPointsType() {
        return loyaltyPointsType;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes implements Serializable {
        private Integer quantity;
        private Integer totalPoints;
        /**
         * The month the points expire, as yyyy/MM.
         */
        private String expiryDate;
        /**
         * Why the payment earned no points, as HTML.
         */
        private String reason;
        /**
         * What the earned points are for, as HTML.
         */
        private String label;
        /**
         * The button under the points and where it leads.
         */
        private String ctaLabel;
        private String ctaUrl;

        public Integer getQuantity() {
            return quantity;
        }

        public Integer getTotalPoints() {
            return totalPoints;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getReason() {
            return reason;
        }

        public String getLabel() {
            return label;
        }

        public String getCtaLabel() {
            return ctaLabel;
        }

        public String getCtaUrl() {
            return ctaUrl;
        }
    }
}
