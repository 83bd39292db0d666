package app.ui

/**
 * Of these callbacks, ESimActionView triggers only onConfirmClick.
 */
interface ESimActionListener {
    fun onConfirmClick()
    fun onCancel()
    fun onRetry()
    fun onLinkClick(link: String)
    fun onCopyNumber(number: String)
    fun onHelpClick()
}
