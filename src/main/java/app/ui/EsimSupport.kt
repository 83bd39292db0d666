package app.ui

import android.content.Context
import android.os.Build
import android.telephony.euicc.EuiccManager

/**
 * Tells whether the device can install an eSIM profile itself (an enabled embedded UICC).
 */
object EsimSupport {

    @JvmStatic
    fun isSupported(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        val manager = context.getSystemService(Context.EUICC_SERVICE) as? EuiccManager ?: return false
        return manager.isEnabled
    }
}
