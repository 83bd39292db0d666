/*
 * Opens device screens: details through an explicit intent carrying the device id, and settings
 * through an intent built by the injected provider.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.billing.components.devicedetails.DeviceDetailsActivity

class DeviceListRouter(context: Context, private val billingModule: BillingBuilder, private val intentFactory: IntentProvider) : BaseRouter(context), DeviceListContract.Router {

    override fun openDeviceDetails(deviceId: String) {
        // ServiceListRouter uses the same extra key for the same activity.
        mContext.startActivity(Intent(mContext, DeviceDetailsActivity::class.java)
                .putExtra("DeviceDetailsContract.DeviceId", deviceId))
    }

    override fun openDeviceSettings() {
        mContext.startActivity(intentFactory.createIntent(mContext))
    }
}
