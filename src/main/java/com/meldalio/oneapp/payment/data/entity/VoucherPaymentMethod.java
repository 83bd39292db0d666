package com.meldalio.oneapp.payment.data.entity;

import com.meldalio.oneapp.core.data.entity.Price;

/**
 * A voucher the customer can top up with: its code and value.
 */
public class VoucherPaymentMethod {

    private String id;
    private String code;
    private Price value;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public Price getValue() {
        return value;
    }
}
