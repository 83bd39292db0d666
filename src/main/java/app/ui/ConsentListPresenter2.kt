/*
 * Builds the home gateway asset rows for consent mapping and reports the visible count through the
 * relay on ConsentRepository. On create, assets that already have a product mapping are collected;
 * if any lack one, the interactor loads capabilities for them, otherwise showAssets runs at once.
 */
package app.ui

import com.meldalio.oneapp.core.widgets.adapters.cardlist.ContactListItemView
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping

class ConsentListPresenter2(
    view: HgwAssetContracts.ContactListView,
    router: HgwAssetContracts.AssetMappingView,
    interactor: HgwAssetContracts.AssetListInteractor,
    private val navigator: AssetNavigator,
    private val settings: IServiceCmsSettings,
    private val stateHolder: ConsentRepository,
    private val hgwDataManager: IHgwDataManager
) : BasePresenter3<HgwAssetContracts.ContactListView, HgwAssetContracts.AssetMappingView, HgwAssetContracts.AssetListInteractor>(view, router, interactor), HgwAssetContracts.AssetListPresenter {

    override fun onCreate() {
        super.onCreate()
        // With consent disabled nothing is loaded and the relay gets 0.
        if (settings.enableHgwConsent()) {
            val assetList = mInteractor.getHgwAssets()
            val unmappedAssetIds = mutableListOf<String>()
            val productMappings = mutableListOf<HgwProductMapping>()
            for (asset in assetList) {
                val productMapping = hgwDataManager.getHgwProductMapping(asset.id)
                if (productMapping != null) {
                    productMappings.add(productMapping)
                } else {
                    unmappedAssetIds.add(asset.id)
                }
            }
            if (unmappedAssetIds.size == 0) {
                showAssets(productMappings)
            } else {
                mInteractor.loadCapabilities(unmappedAssetIds, productMappings)
            }
        } else {
            stateHolder.selectedTabRelay.call(0)
        }
    }

    override fun showAssets(assets: List<HgwProductMapping>?) {
        // A null or empty list draws nothing and reports 0 to the relay.
        if (!assets.isNullOrEmpty()) {
            mView.showContactEmpty()
            val assetCount = assets.size
            var visibleCount = 0
            var index = 0
            for (asset in assets) {
                // Mappings without capabilities get no row but still advance index, so the
                // last-row test below counts them too.
                if (asset.capabilitiesExist!!) {
                    visibleCount++
                    val ma = mInteractor.findAsset(asset.productId)!!
                    asset.name = ma.label
                    val contactListItemView = ContactListItemView(mView.viewContext)
                    // The second argument is false only for the last mapping in the list: with
                    // three mappings, indexes 0 and 1 give true and 2 gives false, even if mapping
                    // 2 has no row.
                    mView.setContactChecked(contactListItemView, index != assetCount -1)
                    contactListItemView.setContactInfo(AssetContactInfo(ma))
                    contactListItemView.setOnClickListener { mRouter.mapAsset(asset, ma) }
                }
                index++
            }
            // Reports rows built, not list size: three mappings with one lacking capabilities
            // report 2.
            stateHolder.selectedTabRelay.call(visibleCount)
        } else {
            stateHolder.selectedTabRelay.call(0)
        }
    }

    override fun showAssetError(error: Throwable) {
        Logger2.logError(error)
        // Load failures are logged and reported as zero visible assets.
        stateHolder.selectedTabRelay.call(0)
    }

}
