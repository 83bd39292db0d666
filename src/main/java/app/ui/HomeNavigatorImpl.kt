/*
 * Opens the device-related screens named by HomeNavigator, getting each fragment or intent from
 * the injected IHomeGatewayBuilder. Ids, category and analytics map are passed through unchanged.
 * Fragments open in bottom sheets, and detail screens start as activities from the given context.
 */
package app.ui

import android.content.Context
import app.ui.DeviceDetailsContracts.HomeNavigator
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder
import com.meldalio.oneapp.homegatewayinterface.data.response.Device

class HomeNavigatorImpl(private val context: Context, private val mBuilder: IHomeGatewayBuilder) : BaseRouter(context), HomeNavigator {

    override fun openEditHost(device: Device?, homeId: String?, category: String?, analyticsData: HashMap<String, String?>?, fromSettings: Boolean) {
        // The !! throws NullPointerException if the builder returns no fragment.
        val fragment = mBuilder.provideEditHostFragment(context, device, homeId, category, analyticsData, fromSettings)!!
        mFragmentCallback.openFullBottomSheetFragment(fragment)
    }

    override fun openTimeRuleDetail(homeId: String?, ruleId: String?, category: String?, analyticsData: HashMap<String, String?>?) {
        context.startActivity(mBuilder.provideTimeRuleDetailActivityIntent(context, homeId, ruleId, category, analyticsData, false))
    }

    override fun openHostDetails(homeId: String?, hostId: String?, category: String?, analyticsData: HashMap<String, String?>?) {
        context.startActivity(mBuilder.provideHostDetailsActivity(context, homeId, hostId, category, analyticsData, false))
    }

    override fun openApplyTimeRule(homeId: String?, ruleId: String?, analyticsData: HashMap<String, String?>?, device: Device?) {
        // This sheet is sized by the full display height in pixels, unlike the full sheet used for
        // editing a host.
        val screenHeight = mContext.resources.displayMetrics.heightPixels
        val fragment = mBuilder.provideApplyTimeRuleFragment(context, homeId, ruleId, analyticsData, device)!!
        mFragmentCallback.openBottomSheetFragment(fragment, screenHeight)
    }
}
