package app.ui

/**
 * Told whether an item of a form holds valid input after it changed.
 */
interface ValidationResultListener {
    fun onValidationResult(result: Boolean)
}
