package com.meldalio.oneapp.billing.data.entity.ebill;

/**
 * Whether the customer gets e-bills: AVAILABLE when active, NOT_AVAILABLE otherwise.
 */
public enum EbillStatus {
    AVAILABLE,
    NOT_AVAILABLE
}
