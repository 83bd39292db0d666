package com.meldalio.oneapp.payment.data.entity;

/**
 * The provider part of a payment provider's data. The app reads none of its fields.
 */
public class PaymentProviderDetails {
}
