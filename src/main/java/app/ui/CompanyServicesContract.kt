/*
 * Declares only interfaces, with no behaviour, for two screens. The first is a paged, filterable
 * list of company services and assets, in which the view supplies the customer id, search query,
 * filter and msisdn and the presenter tracks page, selection and loading. Its interactor loads
 * asset pages and holds the page size and page count, and its router opens an asset's detail. The
 * second is a card of service counts (View2, Presenter, Router), where clicking a row opens a list
 * for one B2bServiceType under a label.
 */
package app.ui

import com.meldalio.oneapp.service.api.response.CompanyServicesSearchResponse
import com.meldalio.oneapp.core.data.entity.Characteristic
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset
import com.meldalio.oneapp.service.data.entities.service.ServiceCount

class CompanyServicesContract {
    interface CompanyServicesView : PresentableView<CompanyServicesPresenter>{
        fun getCustomerId(): String
        /**
         * Null when no query has been entered.
         */
        fun getSearchQuery(): String?
        fun getServiceFilter(): B2bServiceType
        fun showServices(items: List<CardItem<*>>)
        fun setRefreshing(refreshing: Boolean)
        fun showEmptyState()
        fun showAssets(items: List<CardItem<*>>)
        fun showLoading(loading: Boolean)
        fun updateAsset(assetPos: Int, asset: ManageableAsset?)
        fun getMsisdn(): String?
        fun clearSelection()
    }

    interface CompanyServicesPresenter : PasscodeScreenView{
        fun onViewReady()
        /**
         * Gets the position being left, the msisdn of the newly chosen asset, and whether this is
         * the first load.
         */
        fun onAssetChanged(oldPosition: Int, newMsisdn: String, initialLoad: Boolean)
        fun onRefresh()
        fun getTitle(): String
        /**
         * Supplies the transformer for the services search response stream.
         */
        fun loadServices(): TypeTransformer<CompanyServicesSearchResponse>
        fun loadAsset(): TypeTransformer<ManageableAsset>
        fun getPosition(): Int
        fun onItemClicked(clickedPosition: Int)
        fun onAssetSelected(asset: ManageableAsset)
        fun onAssetUpdated(position: Int, asset: ManageableAsset)
        fun onAssetsLoaded(assets: List<ManageableAsset>?)
        fun isSelected(): Boolean
        /**
         * Takes the page number to load next, meant to be checked against hasMoreItems.
         */
        fun onPageChanged(pageToLoad: Int)
        fun hasMoreItems(): Boolean
        fun isEmpty(): Boolean
        fun getFilterText(): String
        fun getCategory(): String?
        fun isLoading(): Boolean
        fun onStop()
    }

    interface CompanyServicesInteractor : BaseInteractor<CompanyServicesPresenter>{
        /**
         * fleetMsisdn may be null, and pageNumber selects the page.
         */
        fun requestAssets(customerId: String, filterText: String, fleetMsisdn: String?, pageNumber: Int)
        fun loadAssets(page: Int, filterText: String, customerId: String, pageSize: List<Characteristic>)
        fun getPageSize(): Int
        fun getPageCount(): Int
        /**
         * Page-count state lives in the interactor; getPageCount returns what was last set here.
         */
        fun setPageCount(pageCount: Int)
    }

    interface CompanyServicesRouter : NavigationRouter {
        /**
         * The customer id and the role may be null; the asset and category are required.
         */
        fun navigateToAssetDetail(customerId: String?, serviceType: AssetCategory,
                                  b2bServiceType: UserRole?, asset: ManageableAsset)
    }

    /**
     * The company's service counts card: one row per B2B service type with its count.
     */
    interface View2 : PresentableView<Presenter> {
        /**
         * May return null.
         */
        fun getServiceCounts(): List<ServiceCount>?
        fun showItems(items: List<CardItem<*>>)
        fun showEmptyState()
    }

    interface Presenter : PasscodeScreenView {
        /**
         * label is the type's name as the row shows it; the list opened is titled with it.
         */
        fun onServiceCountClicked(serviceCount: ServiceCount, label: String)
    }

    interface Router : NavigationRouter {
        /**
         * The label becomes the opened list's title, and serviceType selects which services it
         * shows.
         */
        fun openServiceCount(label: String, serviceType: B2bServiceType)
    }
}
