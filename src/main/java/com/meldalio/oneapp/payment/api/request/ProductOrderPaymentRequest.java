package com.meldalio.oneapp.payment.api.request;

import com.meldalio.oneapp.core.data.entity.KpiItem;

/**
 * A product order that is paid when placed (an add-on activation).
 */
public class ProductOrderPaymentRequest {

    private String orderType;
    private String action;
    private String offerId;
    private String productId;
    private AddonPaymentMethodRequest payment;
    private KpiItem kpiItem;

    private ProductOrderPaymentRequest() {
    }

    /**
     * Activates an offer; productId names the product it is added to (null for the customer's
     * default one).
     */
    public static ProductOrderPaymentRequest createActivation(String orderType, String offerId, String productId, AddonPaymentMethodRequest payment) {
        ProductOrderPaymentRequest request = new ProductOrderPaymentRequest();
        request.orderType = orderType;
        request.action = "add";
        request.offerId = offerId;
        request.productId = productId;
        request.payment = payment;
        return request;
    }

    public void setKpiItem(KpiItem kpiItem) {
        this.kpiItem = kpiItem;
    }
}
