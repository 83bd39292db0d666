/*
 * Gathers the items paid in one go with a single payment method, and whether that method is
 * stored; items are appended one at a time and a KPI item may be attached.
 */
package com.meldalio.oneapp.payment.api.request;

import com.meldalio.oneapp.core.data.entity.KpiItem;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A payment of bills or accounts with one payment method.
 */
public class ProcessPaymentRequest {

    private final boolean storePaymentMethod;
    private final PaymentMethodRequest paymentMethod;
    /**
     * Starts empty; addPaymentItem appends in call order and keeps duplicates.
     */
    private final List<PaymentItem> paymentItems = new ArrayList<>();
    private KpiItem kpiItem;

    public ProcessPaymentRequest(boolean storePaymentMethod, PaymentMethodRequest paymentMethod) {
        this.storePaymentMethod = storePaymentMethod;
        this.paymentMethod = paymentMethod;
    }

    public void addPaymentItem(PaymentItem item) {
        paymentItems.add(item);
    }

    public void setKpiItem(KpiItem kpiItem) {
        this.kpiItem = kpiItem;
    }
}
