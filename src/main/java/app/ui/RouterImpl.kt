/*
 * Starts device screens from the stored context, using navigator-built intents for one device by
 * id or for the whole list.
 */
package app.ui

import android.content.Context

class RouterImpl(context: Context, private val navigator: BillingBuilder) : BaseRouter(context),
    ServicesContract2.RouterActions {

    override fun navigateToDevice(id: String) {
        val intent = navigator.createDeviceIntent(mContext, id)
        mContext.startActivity(intent)
    }

    override fun navigateToDevices() {
        val intent = navigator.createDevicesIntent(mContext, null)
        mContext.startActivity(intent)
    }
}
