package com.meldalio.oneapp.core.data.entity;

import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;

import java.io.Serializable;

/**
 * The key figures of a purchase sent with the order for reporting: what was bought (for example
 * "Addon"), its price and the payment method used.
 */
public class KpiItem implements Serializable {

    private final String productType;
    private final Price price;
    private final PaymentMethodRequest paymentMethod;

    public KpiItem(String productType, Price price, PaymentMethodRequest paymentMethod) {
        this.productType = productType;
        this.price = price;
        this.paymentMethod = paymentMethod;
    }

    public String getProductType() {
        return productType;
    }

    public Price getPrice() {
        return price;
    }

    public PaymentMethodRequest getPaymentMethod() {
        return paymentMethod;
    }
}
