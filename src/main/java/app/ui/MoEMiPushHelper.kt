/*
 * Provides a lazily created singleton helper that checks whether a push message's payload belongs
 * to the platform recognised by MoEPlatformDetector. The check parses the payload as JSON,
 * converts it to a bundle, initializes the detector and then asks it.
 */
package app.ui

import org.json.JSONObject

class MoEMiPushHelper private constructor() {

    //region Members
    val tag = "MiPush_2.1.00_MoEMiPushHelper"

     /**
      * Returns false when the payload is empty or the bundle conversion gives null. Any exception
      * while parsing or detecting is logged and also gives false.
      */
     fun isFromMoEngagePlatform2(pushMessage:PushMessage2):Boolean{
        try {
            val payLoad=pushMessage.payload
            if (MoEUtils.isEmpty(payLoad)) return false
            val jsonObject= JSONObject(payLoad)
            val extras=MoEUtils.jsonToBundle(jsonObject)?:return false
            // Initialization runs on every call, before the detector is asked.
            MoEPlatformDetector.initialize()
            return MoEPlatformDetector.isMoEngagePayload(extras)
        }catch(e: Exception){
            ErrorLogger.error("$tag isFromMoEngagePlatform() : ", e)
        }
        return false
    }
    //endregion

    //region Singleton
    companion object MoEMiPushHelperFactory {

        //region Members
        private var instance: app.ui.MoEMiPushHelper? = null
        //endregion

        //region Methods
        @JvmStatic
        fun getInstance(): app.ui.MoEMiPushHelper {
            // Creation is double-checked and locked on the class object, so concurrent first calls
            // receive the same instance.
            if (instance == null) {
                synchronized(MoEMiPushHelper::class.java) {
                    if (instance == null) {
                        instance = app.ui.MoEMiPushHelper()
                    }
                }
            }
            return instance as app.ui.MoEMiPushHelper
        }
        //endregion
    }
    //endregion
}
