package app.ui

/**
 * Posted to the main thread after a new push token has been received.
 */
internal class TokenNotifier(private val token: String) : Runnable {

    //region Methods
    override fun run() {
        // Any exception is logged here, so nothing is thrown from a runnable posted to the main
        // thread.
        try {
            val moEMiPushHelper = MoEMiPushHelper.getInstance()
        } catch (e: Exception) {
            ErrorLogger.error("MiPush_2.1.00_TokenHandler notifyListeners: Exception: ", e)
        }
    }
    //endregion
}
