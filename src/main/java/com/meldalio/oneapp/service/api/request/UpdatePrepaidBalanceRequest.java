package com.meldalio.oneapp.service.api.request;

import com.meldalio.oneapp.core.data.entity.Balance;

import java.io.Serializable;

/**
 * Hands part of a prepaid balance on to another number: which balance (by kind, BalanceType's
 * key), the number it goes to, the amount with its unit, and the service whose balance it is.
 */
public class UpdatePrepaidBalanceRequest implements Serializable {

    private final String key;
    private final String targetId;
    private final Balance balance;
    private final String productId;

    public UpdatePrepaidBalanceRequest(String key, String targetId, Balance balance, String productId) {
        this.key = key;
        this.targetId = targetId;
        this.balance = balance;
        this.productId = productId;
    }
}
