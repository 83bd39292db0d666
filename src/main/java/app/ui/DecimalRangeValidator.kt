package app.ui

/**
 * A decimal range validator
 */
class DecimalRangeValidator : StringValidator() {

  /**
   * The value the decimal string to be parsed should be greater than or equal to
   */
  @JvmField var minValue = DEFAULT_MIN_VALUE

  /**
   * The value the decimal string to be parsed should be less than or equal to
   */
  @JvmField var maxValue = DEFAULT_MAX_VALUE

  /**
   * The [LocalizedNumberFormat] to specify number formatting to be applied to parse the decimal string
   */
  @JvmField var decimalFormatSymbols: LocalizedNumberFormat? = null

  override fun validate(value: String?): Boolean {
    var value = value
    // Null or empty input counts as valid. Requiredness must be checked elsewhere.
    if (value.isNullOrEmpty()) {
      return true
    }

    val decimalValue = try {
      if (decimalFormatSymbols != null && decimalFormatSymbols?.separator != null) {
        // Swaps the locale separator for '.', so "3,5" with a ',' separator parses as 3.5.
        value = value.replace(decimalFormatSymbols?.separator.toString(), ".")
      }

      value.toDouble()
    } catch (e: NumberFormatException) {
      return false
    }

    // Bounds are inclusive and default to -2147483648 and 2147483647. "NaN" parses but fails both
    // checks, so it is rejected.
    return decimalValue >= minValue && decimalValue <= maxValue
  }

  companion object {

    private val DEFAULT_MIN_VALUE = Integer.MIN_VALUE.toDouble()
    private val DEFAULT_MAX_VALUE = Integer.MAX_VALUE.toDouble()
  }
}
