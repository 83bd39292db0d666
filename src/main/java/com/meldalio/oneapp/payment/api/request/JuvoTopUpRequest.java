package com.meldalio.oneapp.payment.api.request;

/**
 * A top-up taken as an airtime loan.
 */
public class JuvoTopUpRequest {

    private final String productId;
    private final String loanId;

    public JuvoTopUpRequest(String productId, String loanId) {
        this.productId = productId;
        this.loanId = loanId;
    }
}
