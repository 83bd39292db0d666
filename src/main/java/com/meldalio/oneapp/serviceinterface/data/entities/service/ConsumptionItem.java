package com.meldalio.oneapp.serviceinterface.data.entities.service;

import com.meldalio.oneapp.service.R;

import java.io.Serializable;
import java.math.BigDecimal;

import app.ui.Translator;

/**
 * An amount of a consumption (used, remaining or the allowance) in its unit ("GB", "MB", "MIN",
 * "SMS", a currency). The backend sends -1 for an unlimited allowance.
 */
public class ConsumptionItem implements Serializable {

    private static final double UNLIMITED = -1.0;

    private Double value;
    private String unit;

    public Double getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isUnlimited() {
        return value != null && value == UNLIMITED;
    }

    /**
     * The amount without its unit and without needless decimals: 5.0 gives "5", 2.50 gives
     * "2.5"; empty when no amount was sent.
     */
    public String getOnlyValue() {
        return value == null ? "" : BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * The unit as the customer reads it: minutes in the app's language, the others as sent.
     */
    public String getOnlyUnit(Translator translator) {
        if ("MIN".equalsIgnoreCase(unit)) {
            return translator.getTranslationString(R.string.minutes_unit);
        }
        return unit == null ? "" : unit;
    }

    /**
     * The amount with its unit ("5 GB"), or the word for unlimited.
     */
    public String getFormattedValue(Translator translator) {
        if (isUnlimited()) {
            return translator.getTranslationString(R.string.unlimited);
        }
        String onlyUnit = getOnlyUnit(translator);
        return onlyUnit.isEmpty() ? getOnlyValue() : getOnlyValue() + " " + onlyUnit;
    }
}
