/*
 * Maps each StreamData.Status ordinal to a case number for status branches: LOADING 1, SUCCESS 2,
 * ERROR 3, and 0 for any other status.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData

object StreamStatusMapping {
    /**
     * The array is sized by the count of statuses, so every ordinal is a valid index.
     */
    @JvmField
    val `$EnumSwitchMapping$0` = IntArray(StreamData.Status.values().size)

    init {
        `$EnumSwitchMapping$0`[StreamData.Status.LOADING.ordinal] = 1
        `$EnumSwitchMapping$0`[StreamData.Status.SUCCESS.ordinal] = 2
        `$EnumSwitchMapping$0`[StreamData.Status.ERROR.ordinal] = 3
    }
}
