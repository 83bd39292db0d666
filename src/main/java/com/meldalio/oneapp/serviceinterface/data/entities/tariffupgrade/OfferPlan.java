package com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.service.R;
import app.ui.Translator;

/**
 * A tariff plan of a tariff change offer, by id, with its name, what it includes and its monthly fee.
 */
public class OfferPlan implements Serializable {

    private String id;
    private String name;
    private String description;
    private Price monthlyFee;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Price getMonthlyFee() {
        return monthlyFee;
    }

    /**
     * A setting of the plan the customer can choose a value for (a dropdown on the tariff
     * customisation screen). The values come as the server lists them.
     */
    public static class CustomizableAttribute implements Serializable {

        private String name;
        private String label;
        private String description;
        private boolean enabled;
        public List<AttributeValue> attributeValues = new ArrayList<>();

        public String getName() {
            return name;
        }

        /** The text shown in place of the name when the server sends one. */
        public String getLabel() {
            return label;
        }

        public String getDescription() {
            return description;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public List<AttributeValue> getAttributeValues() {
            return attributeValues;
        }
    }

    /**
     * One value a customizable attribute can take, with its unit ("10" "GB") or its own label.
     */
    public static class AttributeValue implements Serializable {

        private String value;
        private String label;
        private String unitOfMeasure;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public String getUnitOfMeasure() {
            return unitOfMeasure;
        }

        /**
         * The unit as the customer reads it: minutes in the app's language, the others as sent.
         */
        public String getOnlyUnit(Translator translator) {
            if ("MIN".equalsIgnoreCase(unitOfMeasure)) {
                return translator.getTranslationString(R.string.minutes_unit);
            }
            return unitOfMeasure == null ? "" : unitOfMeasure;
        }
    }
}
