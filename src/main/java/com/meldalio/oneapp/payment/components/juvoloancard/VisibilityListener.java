package com.meldalio.oneapp.payment.components.juvoloancard;

import app.ui.PaymentMethodContract;

/**
 * Told whether the loan card, or its selection, is currently shown; the same listener the other
 * payment method cards report to.
 */
public interface VisibilityListener extends PaymentMethodContract.PaymentMethodView.VisibilityListener {
}
