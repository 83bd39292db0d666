/*
 * Holds shared constants and helpers: a preference key, a chat id key built as "CHAT_ID_" plus the
 * product id, and a debug log prefixed with "HR-DR : ".
 */
package app.ui

object AppKeys {
    object Prefs {
        object LastConnectedKey {
            @JvmStatic
            val lastConnectedKey: String = "lastConnected"
        }
    }

    object HrDrLogger {
        @JvmStatic
        fun log(text: String) {
            Logger2.debug("HR-DR : $text")
        }
    }

    object ChatIdKeys {
        @JvmStatic
        fun chatIdKey(productId:String):String{
            val lastConnectedKey = "CHAT_ID_$productId"
            return lastConnectedKey
        }
    }
}
