/*
 * Holds one package's asset split (primary and secondary assets); the two fields set after
 * construction are not part of data-class equality.
 */
package app.ui

import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset

data class AssetDistribution (val assetType: AssetType?, val profileId: String?, val packageItem: PackageItem?, val primaryAsset: ManageableAsset?, val secondaryAssets: List<ManageableAsset>?){

    var assetsByPackage: List<Pair<PackageItem, List<ManageableAsset>?>>? = null
    var assetFilter: ServiceSettingsView? = null

}
