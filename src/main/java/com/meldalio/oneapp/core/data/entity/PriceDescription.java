package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * A price as the server words it for display ("from 5 EUR", "free for 3 months"), shown instead of
 * the formatted amount when present.
 */
public class PriceDescription implements Serializable {

    private String valueLabel;

    public String getValueLabel() {
        return valueLabel;
    }
}
