/*
 * Opens the host details activity for the home devices screen. It passes false as the builder's
 * last flag, where HgwNavigator passes true.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder

class HostDetailsNavigator(
    private val context: Context,
    private val mBuilder: IHomeGatewayBuilder
) : BaseRouter(context), HomeDevicesContract.HomeDevicesNavigator {


    override fun openHostDetails(
        homeId: String,
        name: String,
        productId: String,
        analyticsMap: HashMap<String, String>?
    ) {
        context.startActivity(mBuilder.provideHostDetailsActivity(context, homeId, name, productId, analyticsMap, false))
    }
}
