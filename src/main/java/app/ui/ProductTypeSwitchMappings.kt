package app.ui

/**
 * Branch numbers of `when` expressions over [ServiceCategory], indexed by ordinal.
 */
object ProductTypeSwitchMappings {

    /**
     * Categories not listed keep the IntArray default of 0, meaning no branch.
     */
    @JvmField
    val `$EnumSwitchMapping$0` = IntArray(ServiceCategory.values().size).apply {
        this[ServiceCategory.MOBILE_PREPAID.ordinal] = 1
        this[ServiceCategory.MOBILE_POSTPAID.ordinal] = 2
    }

    @JvmField
    val `$EnumSwitchMapping$1` = IntArray(ServiceCategory.values().size).apply {
        this[ServiceCategory.MOBILE_PREPAID.ordinal] = 1
        this[ServiceCategory.MOBILE_POSTPAID.ordinal] = 2
    }

    @JvmField
    val `$EnumSwitchMapping$2` = IntArray(ServiceCategory.values().size).apply {
        // Order differs from the other mappings: MOBILE_POSTPAID is branch 1 here but branch 2 in
        // mappings 0 and 1.
        this[ServiceCategory.MOBILE_POSTPAID.ordinal] = 1
        this[ServiceCategory.MOBILE_PREPAID.ordinal] = 2
        this[ServiceCategory.MOBILE_INTERNET.ordinal] = 3
        this[ServiceCategory.FIXED_VOICE.ordinal] = 4
        this[ServiceCategory.FIXED_INTERNET.ordinal] = 5
        this[ServiceCategory.TV.ordinal] = 6
        this[ServiceCategory.ICT_CLOUD.ordinal] = 7
        this[ServiceCategory.SUBSCRIPTION_SERVICE.ordinal] = 8
    }
}
