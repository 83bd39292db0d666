/*
 * Builds an intent through the injected ServiceBuilder from the asset, its category, user role and
 * customer id, then starts it from the router's context.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset

class AssetDetailRouter(context: Context, private val intentFactory: ServiceBuilder) :
    BaseRouter(context), CompanyServicesContract.CompanyServicesRouter {

    override fun navigateToAssetDetail(
        customerId: String?,
        assetCategory: AssetCategory,
        userRole: UserRole?,
        manageableAsset: ManageableAsset
    ) {
        // The `!!` on customerId makes a null id throw before any intent is built.
        val intent = intentFactory.build(
            mContext,
            assetCategory,
            customerId!!,
            userRole,
            manageableAsset
        )
        mContext.startActivity(intent)
    }
}
