/*
 * Wraps an offer id and a service id in an inner item whose action is always ADD, the only
 * ActionType.
 */
package com.meldalio.oneapp.payment.data.entity;

import app.ui.ApiName;

/**
 * A model class holding an order item with its offer and service.
 */

public class OrderItem {

    protected Item item;

    public OrderItem(String offerId, String serviceId) {
        this.item = new Item(offerId, serviceId);
    }

    public enum ActionType {
        @ApiName(value = "add")
        ADD
    }

    /**
     * A non-static inner class, so each instance needs an enclosing OrderItem, which the OrderItem
     * constructor supplies.
     */
    public class Item {
        protected String offerId;
        protected String serviceId;
        protected ActionType action = ActionType.ADD;

        public Item(String offerId, String serviceId) {
            this.offerId = offerId;
            this.serviceId = serviceId;
        }
    }
}
