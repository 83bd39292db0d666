/*
 * Holds, immutably, the prepaid number to top up and the voucher code that pays for it.
 */
package com.meldalio.oneapp.payment.api.request;

/**
 * A top-up with a voucher code.
 */
public class VoucherTopUpRequest {

    private final String phoneNumber;
    private final String voucherCode;

    public VoucherTopUpRequest(String phoneNumber, String voucherCode) {
        this.phoneNumber = phoneNumber;
        this.voucherCode = voucherCode;
    }
}
