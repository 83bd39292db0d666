package com.meldalio.oneapp.coreinterface.data.enums;

/**
 * How often a recurring payment or top-up repeats.
 */
public enum RecurringPeriod {
    DAILY,
    WEEKLY,
    BIWEEKLY,
    MONTHLY,
    BIMONTHLY,
    QUARTERLY
}
