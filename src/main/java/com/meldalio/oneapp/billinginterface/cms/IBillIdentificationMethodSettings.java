package com.meldalio.oneapp.billinginterface.cms;

import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;

/**
 * One way of identifying a bill to pay for someone else: whether it is offered and how its input
 * is checked.
 */
public interface IBillIdentificationMethodSettings {

    boolean isEnabled();

    /**
     * The pattern the entered identifier must match; null accepts any non-empty input.
     */
    String getBillIdentifierInputPattern();

    KeyboardType getKeyboardType();
}
