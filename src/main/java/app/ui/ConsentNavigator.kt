/*
 * Router for asset mapping: mapAsset starts the activity whose intent SettingsNavigator builds
 * from the context, the product mapping and the asset.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset

class ConsentNavigator(context: Context, private val detailFactory: SettingsNavigator) : BaseRouter(context), HgwAssetContracts.AssetMappingView, AssetNavigator {

    override fun mapAsset(productMapping: HgwProductMapping, asset: IManageableAsset) {
        mContext.startActivity(detailFactory.getHgwItemIntent(mContext, productMapping, asset))
    }
}
