package com.meldalio.oneapp.service.api.request;

import com.meldalio.oneapp.coreinterface.data.enums.OrderStatus;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The outcome of a balance transfer: the number it went to, its order status, the amount moved
 * and what the transfer cost (none when free), each with its unit.
 */
public class UpdatePrepaidBalanceResponse implements Serializable {

    /**
     * An amount in a unit (a currency, "GB", "SMS", "MIN").
     */
    public static class Amount implements Serializable {

        private double amount;
        private String units;

        public double getAmount() {
            return amount;
        }

        public String getUnits() {
            return units;
        }
    }

    private String targetId;
    private OrderStatus status;
    private Amount transferAmount;
    private Amount transferCost;

    public String getTargetId() {
        return targetId;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public Amount getTransferAmount() {
        return transferAmount;
    }

    public Amount getTransferCost() {
        return transferCost;
    }

    /**
     * The amount moved as text, without needless decimals: 5.0 gives "5", 2.50 gives "2.5".
     */
    public String getTransferAmountValue() {
        return plain(transferAmount);
    }

    public String getTransferCostValue() {
        return plain(transferCost);
    }

    private static String plain(Amount amount) {
        return amount == null ? "" : BigDecimal.valueOf(amount.getAmount()).stripTrailingZeros().toPlainString();
    }
}
