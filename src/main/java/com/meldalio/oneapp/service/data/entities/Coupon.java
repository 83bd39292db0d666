package com.meldalio.oneapp.service.data.entities;

import java.io.Serializable;
import java.util.List;

/**
 * A coupon the customer redeemed, as the backend confirms it: its code and what it gives (its
 * details, each an offer it can be redeemed for).
 */
public class Coupon implements Serializable {

    private String code;

    private String name;

    private String description;

    private List<CouponDetail> couponDetails;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<CouponDetail> getCouponDetails() {
        return couponDetails;
    }

    /** One offer the coupon gives: its id (sent with the redemption) and its name. */
    public static class CouponDetail implements Serializable {

        private String id;

        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
