package app.ui

/**
 * Of these callbacks, ESimActionView triggers only onConfirmClick; the eSIM processing and
 * provisioned views trigger the last five.
 */
interface ESimActionListener {
    fun onConfirmClick()
    fun onCancel()
    fun onRetry()
    fun onLinkClick(link: String)
    fun onCopyNumber(number: String)
    fun onHelpClick()

    // Called by the eSIM processing and provisioned views of the eSIM info screen.
    fun onRefreshStatus()
    fun onCancelEsim()
    fun onCopyCode(code: String?)
    fun onInstallProfile(code: String?)
    fun onShowInstructions()
}
