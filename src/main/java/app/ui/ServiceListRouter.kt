/*
 * Starts the device list activity with all services, or the device details activity with one
 * service id. The service list presenter makes that choice by the number of services.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.billing.components.billingdevicelist.BillingDevicesListActivity
import com.meldalio.oneapp.billing.components.devicedetails.DeviceDetailsActivity
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import java.io.Serializable

class ServiceListRouter(context: Context, private val billingModule: BillingBuilder) : BaseRouter(context), ServiceListContract.Router {

    override fun openDeviceList(services: List<IService>) {
        // The list is cast to Serializable, so putExtra stores it as one serialized extra.
        mContext.startActivity(Intent(mContext, BillingDevicesListActivity::class.java)
                .putExtra("BillingDevicesListContract.Devices", services as Serializable))
    }

    override fun openDeviceDetails(serviceId: String) {
        mContext.startActivity(Intent(mContext, DeviceDetailsActivity::class.java)
                .putExtra("DeviceDetailsContract.DeviceId", serviceId))
    }

}
