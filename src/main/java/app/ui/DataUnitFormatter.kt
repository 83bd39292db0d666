package app.ui

import com.meldalio.oneapp.serviceinterface.data.DataUnit
import java.text.DecimalFormat

/**
 * Text of an amount of data: the value without trailing zeros and its unit, e.g. "1.5 GB" or
 * "500 MB"; empty for no amount.
 */
object DataUnitFormatter {

    @JvmStatic
    fun format(dataUnit: DataUnit?): String {
        if (dataUnit == null) return ""
        return DecimalFormat("0.##").format(dataUnit.value.toDouble()) + " " + dataUnit.unit
    }
}
