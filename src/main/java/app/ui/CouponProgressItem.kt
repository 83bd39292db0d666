package app.ui

/**
 * The progress row at the end of the coupon's service choice while the services load.
 */
class CouponProgressItem : CardItem<Void?>(null, true) {
    init { viewType = ResourceIds.LayoutIds.PROGRESS_BAR_ITEM }
}
