package com.meldalio.oneapp.payment.api.request;

import com.meldalio.oneapp.core.data.entity.Price;

/**
 * The payment part of an add-on order: the price to pay and the payment method.
 */
public class AddonPaymentMethodRequest {

    private final Price price;
    private final PaymentMethodRequest paymentMethod;

    public AddonPaymentMethodRequest(Price price, PaymentMethodRequest paymentMethod) {
        this.price = price;
        this.paymentMethod = paymentMethod;
    }

    public Price getPrice() {
        return price;
    }

    public PaymentMethodRequest getPaymentMethod() {
        return paymentMethod;
    }
}
