package com.meldalio.oneapp.payment.api.response;

/**
 * The answer to an upfront order of a subscription: when it is expected to be done.
 */
public class PaySubscriptionResponse {

    private String expectedCompletionDate;

    public String getExpectedCompletionDate() {
        return expectedCompletionDate;
    }
}
