/*
 * Holds three lookup tables, one per branch choice over AssetCategory, each mapping a category's
 * ordinal to a branch number.
 */
package app.ui

/**
 * Branch numbers of `when` expressions over [AssetCategory], indexed by ordinal.
 */
object ProductTypeSwitchMappings {

    @JvmField
    val `$EnumSwitchMapping$0` = IntArray(AssetCategory.values().size).apply {
        this[AssetCategory.MOBILE_PREPAID.ordinal] = 1
        this[AssetCategory.MOBILE_POSTPAID.ordinal] = 2
    }

    @JvmField
    val `$EnumSwitchMapping$1` = IntArray(AssetCategory.values().size).apply {
        this[AssetCategory.MOBILE_PREPAID.ordinal] = 1
        this[AssetCategory.MOBILE_POSTPAID.ordinal] = 2
    }

    @JvmField
    val `$EnumSwitchMapping$2` = IntArray(AssetCategory.values().size).apply {
        // This table orders the categories differently. For example, MOBILE_POSTPAID reads 2 in
        // the first two tables but 1 here, and MOBILE_PREPAID reads 1 there but 2 here.
        this[AssetCategory.MOBILE_POSTPAID.ordinal] = 1
        this[AssetCategory.MOBILE_PREPAID.ordinal] = 2
        this[AssetCategory.MOBILE_INTERNET.ordinal] = 3
        this[AssetCategory.FIXED_VOICE.ordinal] = 4
        this[AssetCategory.FIXED_INTERNET.ordinal] = 5
        this[AssetCategory.TV.ordinal] = 6
        this[AssetCategory.ICT_CLOUD.ordinal] = 7
        this[AssetCategory.SUBSCRIPTION_SERVICE.ordinal] = 8
    }
}
