/*
 * Holds, immutably, one recurring charge of an ordered product: its price type, charge period,
 * duration and occurrence, the price, and the payment method paying it. It is nested in an upfront
 * product order.
 */
package com.meldalio.oneapp.payment.api.request;

import com.meldalio.oneapp.core.data.entity.Price;

/**
 * A recurring charge of an ordered product and the payment method that pays it.
 */
public class RecurringPrice {

    private final String priceType;
    private final String recurringChargePeriod;
    /**
     * Boxed Integers, so the duration and occurrence can be null, unlike an int.
     */
    private final Integer recurringChargeDuration;
    private final Integer recurringChargeOccurrence;
    private final Price price;
    private final PaymentMethodRequest paymentMethod;

    public RecurringPrice(String priceType, String recurringChargePeriod, Integer recurringChargeDuration,
                          Integer recurringChargeOccurrence, Price price, PaymentMethodRequest paymentMethod) {
        this.priceType = priceType;
        this.recurringChargePeriod = recurringChargePeriod;
        this.recurringChargeDuration = recurringChargeDuration;
        this.recurringChargeOccurrence = recurringChargeOccurrence;
        this.price = price;
        this.paymentMethod = paymentMethod;
    }
}
