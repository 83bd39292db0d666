package app.ui

/**
 * The period a price detail's recurring charge recurs with, as the prolongation names it: the
 * charge period.
 */
typealias RecurringChargePeriod = ChargePeriod
