/*
 * Routes home gateway detail actions to their screens. Most methods ask IHomeGatewayBuilder for a
 * fragment, intent, dialog or view and hand it to the matching host. Bottom sheets go through
 * mFragmentCallback from BaseRouter. Activities start from the stored context, or from mContext
 * cast to BaseActivity when a result is needed. Asset details are built through SettingsNavigator
 * instead of the builder. No state is kept between calls, so each method builds its target fresh
 * from its arguments.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.base.BaseDialogFragment
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.Mesh
import com.meldalio.oneapp.homegatewayinterface.data.response.RouterInfo
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset

class HgwNavigator(
    private val context: Context,
    private val mBuilder: IHomeGatewayBuilder,
    private val productNavigator: SettingsNavigator
) : BaseRouter(context), HgwContracts.RouterDetailsNavigator {
    override fun openEditHgw(
        homeId: String?,
        homeDetail: HgwHomeDetailResponse?,
        name: String?,
        isAdmin: Boolean,
        id: String?,
        analyticsMap: HashMap<String, String?>?,
        productId: String?
    ) {
       // Every argument passes through unchanged to the security fragment. That fragment opens as
       // a full bottom sheet, while openRouterInfo uses the regular sheet.
       mFragmentCallback.openFullBottomSheetFragment(
           mBuilder.provideSelfServiceSecurityFragment(
               homeId,
               homeDetail,
               name,
               isAdmin,
               id,
               analyticsMap,
               productId
           )
       )
    }

    override fun openRouterInfo(routerInfo: RouterInfo?) {
        mFragmentCallback.openBottomSheetFragment(mBuilder.provideRouterDetailsFragment(routerInfo))
    }

    override fun openMeshSettings(
        homeId: String?,
        productId: String?,
        analyticsMap: HashMap<String, String?>?
    ) {
        mFragmentCallback.openFullBottomSheetFragment(mBuilder.provideWhitelistDevicesFragment(homeId, productId, analyticsMap))
    }

    /**
     * Returns the builder's view for one mesh entry, and the first and last flags let it mark the
     * ends of the list. The context parameter shadows the constructor's context.
     */
    override fun createMeshView(
        context: Context?,
        mesh: Mesh?,
        isLastItem: Boolean,
        isFirstItem: Boolean
    ): ViewGroup? {
        return mBuilder.provideExtraDevicesMeshView(context, mesh, isLastItem, isFirstItem)
    }

    /**
     * Casting mContext to BaseActivity allows the setup screen to return a result. A context of
     * another type throws ClassCastException. 346 is the request code that the activity receives
     * back in its result callback.
     */
    override fun openHgwHelpPage(
        homeId: String?,
        analyticsMap: HashMap<String, String?>?,
        productId: String?
    ) {
        (mContext as BaseActivity<*>).startActivityForResult(
            mBuilder.provideSetupGatewayActivity(
                mContext,
                homeId,
                analyticsMap,
                productId
            ), 346
        )
    }

    /**
     * Returns the share dialog without showing it, so the caller decides when to display it.
     */
    override fun showDialog(ssid: String?, pass: String?): BaseDialogFragment<*>? {
        return mBuilder.provideShareWifiDialogFragment(ssid, pass)
    }

    override fun openWifiSettings(homeId: String?, name: String?, productId: String?, analyticsMap: HashMap<String, String?>?) {
        // Passes true as the last flag, where HostDetailsNavigator passes false for the same
        // activity.
        context.startActivity(mBuilder.provideHostDetailsActivity(context, homeId, name, productId, analyticsMap, true))
    }

    override fun openAssetDetail(productId: String?, categoryId: String?, assetId: String?, contactId: String?, manageableAsset: IManageableAsset?) {
        // The ids are wrapped in an HgwProductMapping with false as its boolean argument. The
        // constructor order puts contactId before assetId.
        context.startActivity(productNavigator.getHgwItemIntent(context, HgwProductMapping(productId, categoryId, contactId, false, assetId), manageableAsset))
    }
}
