package app.ui

import com.meldalio.oneapp.serviceinterface.data.DataRange
import com.meldalio.oneapp.serviceinterface.data.DataUnit
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Texts and checks for amounts of data (a value with its unit, as the transfer screens show them).
 */
object ServiceUtil {

    private val UNIT_FACTORS = mapOf("KB" to 1f / 1024f, "MB" to 1f, "GB" to 1024f, "TB" to 1024f * 1024f)

    /** The value and its unit, e.g. "1.5 GB". */
    @JvmStatic
    fun formatDataUnit(dataUnit: DataUnit): String = presentableFloat(dataUnit.value) + " " + extension(dataUnit.unit)

    /** Up to two decimals and none when the value is whole: 2.0 gives "2", 1.25 gives "1.25". */
    @JvmStatic
    fun presentableFloat(value: Float): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value.toDouble())

    /** The unit as it is shown after a value. */
    @JvmStatic
    fun extension(unit: String): String = unit.uppercase(Locale.US)

    /**
     * Whether the smallest step of the range fits in the amount available, so that at least one
     * step can be chosen. Units the check does not know are taken to be the same.
     */
    @JvmStatic
    fun isWithinRange(range: DataRange, available: DataUnit): Boolean {
        if (range.values.isEmpty()) {
            return false
        }
        val rangeFactor = UNIT_FACTORS[extension(range.unit)] ?: 1f
        val availableFactor = UNIT_FACTORS[extension(available.unit)] ?: 1f
        return range.values.min() * rangeFactor <= available.value * availableFactor
    }
}
