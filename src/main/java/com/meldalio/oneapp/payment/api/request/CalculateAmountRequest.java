package com.meldalio.oneapp.payment.api.request;

import com.meldalio.oneapp.payment.data.entity.PaymentItem;

import java.util.List;

/**
 * The items whose total is asked for before paying.
 */
public class CalculateAmountRequest {

    private final List<PaymentItem> paymentItems;

    public CalculateAmountRequest(List<PaymentItem> paymentItems) {
        this.paymentItems = paymentItems;
    }
}
