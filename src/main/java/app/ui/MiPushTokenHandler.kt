package app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper

object MiPushTokenHandler {

    //region Members
    private val LOCK = Any()
    //endregion

    //region Methods
    @JvmStatic
    fun processPushToken2(context: Context, token: String, registeredBy: String){

        // Holds LOCK for the whole method, so concurrent callers cannot both read the saved token
        // before either stores the new one.
        synchronized(LOCK) {

            ErrorLogger.debug("MiPush_2.1.00_TokenHandler processPushToken() : Token: " + token
                    + ", Registered By: " + registeredBy)

            // An empty token returns here, before listeners are notified or anything is stored.
            if (MoEUtils.isEmpty(token)) {
                ErrorLogger.error("MiPush_2.1.00_TokenHandler processPushToken() : " +
                        "Passed push token is empty no processing required.")
                return
            }

            // Notify registered listeners of push token on the main thread
            Handler(Looper.getMainLooper()).post(TokenNotifier(token))

            val moEMiPushHelper = MiPushRepositoryHolder.getRepository(context)
            TokenEvaluator()

            // A token never saved reads as the default, which counts as empty, so the received
            // token is sent.
            val savedToken = ConfigurationProvider.getInstance(moEMiPushHelper.context).preferences.getString("mi_push_token", "")

            // If a token is already registered with server, will check if new token needs to be send or not.
            val shouldSendToken: Boolean = when {
                !MoEUtils.isEmpty(savedToken)  -> {
                    //token already send to server. So check if the new token needs to be send or not.
                    // Token registered is different form current, update the server with fresh token.
                    savedToken != token
                }
                else -> //no token sent to server, send the received token
                    true
            }

            if (shouldSendToken) {
                ErrorLogger.debug("MiPush_2.1.00_TokenHandler processPushToken() : Will try to send token to server. Token: " +
                        token)
                val moEDispatcher = MoEDispatcher.getInstance(context)
                // Creates the dispatcher's manager on first use, so the lines below never see it
                // unset.
                if (moEDispatcher.deviceAddManager == null) {
                    moEDispatcher.deviceAddManager = DeviceAddManager()
                }
                val deviceAddManager = moEDispatcher.deviceAddManager
                // While a device add is running, only a pending flag is set; the token goes out
                // after that request completes.
                if (deviceAddManager.isDeviceAddInProgress) {
                    // the token is sent once the running device add request has completed
                    ErrorLogger.debug("Core_DeviceAddManager registerOemPushToken() : Device add is in progress will send token to server after current request is completed")
                    deviceAddManager.isTokenRegistrationPending = true
                } else {
                    ErrorLogger.debug("Core_DeviceAddManager registerOemPushToken() : Initiating request for sending oem token to server.")
                    deviceAddManager.initiateDeviceAdd(context)
                }


                // The token is saved whether the request was started or only deferred, so a later
                // equal token is not sent again.
                ConfigurationProvider.getInstance(moEMiPushHelper.context).preferences.edit()
                        .putString("mi_push_token",token)
                        .apply()

                // Records MI_PUSH as the push service along with the token.
                ConfigurationProvider.getInstance(moEMiPushHelper.context).preferences.edit()
                        .putString("push_service", "MI_PUSH")
                        .apply()
            } else {
                ErrorLogger.debug("MiPush_2.1.00_TokenHandler processPushToken() : " +
                        "Token already sent to server. Need not resend again.")
            }
            return
        }
    }
    //endregion
}
