/*
 * Drives the company services list: it asks for contacts permission, starts the interactor, and
 * supplies the paging values and transformers the interactor reads back. It pages results into the
 * view and applies pin toggles to the shared count before the request is sent. Its flags are plain
 * fields set and read on the main thread through interactor callbacks.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.meldalio.oneapp.service.api.response.CompanyServicesSearchResponse
import com.meldalio.oneapp.core.data.entity.Characteristic
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset
import io.reactivex.schedulers.Schedulers

class ServicePinPresenter2(
    view: CompanyServicesContract.CompanyServicesView,
    router: AssetDetailRouter,
    interactor: CompanyServicesContract.CompanyServicesInteractor,
    private val permissionRequester: PermissionRequester,
) : BasePresenter3<CompanyServicesContract.CompanyServicesView, CompanyServicesContract.CompanyServicesRouter, CompanyServicesContract.CompanyServicesInteractor>(
    view, router,
    interactor
),
    CompanyServicesContract.CompanyServicesPresenter {

    /**
     * Decides whether loaded items are appended (showAssets) or replace the list (showServices).
     * onStop sets it and onAssetsLoaded clears it.
     */
    private var appending: Boolean = false
    /**
     * Set only when contacts permission is granted.
     */
    private var endReached: Boolean = false

    /**
     * Page index sent with requests; onViewReady raises it by one and a replacing load resets it
     * to 0.
     */
    private var page: Int = 0

    private var lastPageReached: Boolean = false

    private var assetOpened: Boolean = false

    /**
     * Last index handed to an item. Items are numbered continuously across appended pages.
     */
    private var itemIndex: Int = -1

    /**
     * The permission stream is subscribed before the request is made, so a result raised during
     * the request reaches the filter. take(1) keeps only the first contacts result.
     */
    override fun onCreate() {
        super.onCreate()
        mView.setRefreshing(true)
        permissionRequester.permissions.add("android.permission.READ_CONTACTS")
        mCompositeDisposable.add(permissionRequester.permissionSubject.filter(ContactsPermissionPredicate).take(1).subscribe({
            Logger2.logFormat(it.permission)
            if (it.granted) {
                endReached = true
            }
        }, ServicesErrorLogger))
        permissionRequester.requestPermissions(mView.viewContext as FragmentActivity)
        // The interactor's init reads filter, title, category and position back from this
        // presenter, so it must come last.
        mInteractor.init()
    }

    override fun getFilterText(): String {
        return mView.getCustomerId()
    }

    override fun getTitle(): String {
        return mView.getServiceFilter().getSerializedNameValue()
    }

    override fun getCategory(): String? {
        return mView.getSearchQuery()
    }

    override fun getPosition(): Int {
        return page
    }

    override fun isEmpty(): Boolean {
        return lastPageReached
    }

    /**
     * True once the pin count reaches the pin limit: a count of 5 with a limit of 5 is selected,
     * and with a limit of 0 any count of 0 or more is.
     */
    override fun isSelected(): Boolean {
        return mInteractor.getPageCount() >= mInteractor.getPageSize()
    }

    override fun onStop() {
        appending = true
    }

    override fun onItemClicked(value: Int) {
        mInteractor.setPageCount(value)
    }

    /**
     * Both transformer factories reset the shared factory, then create one on Schedulers.io().
     * They differ only in result type and the ActionBehaviour passed.
     */
    override fun loadAsset(): TypeTransformer<ManageableAsset> {
        NetworkErrorComposerFactory.reset()
        return NetworkErrorComposerFactory.create<ManageableAsset>(
            mView.viewContext,
            null,
            Schedulers.io(),
            ActionBehaviour("Action.ResetHost")
        )
    }

    override fun isLoading(): Boolean {
        return appending
    }

    /**
     * The count moves by one before the request is sent, so the limit check reflects the toggle at
     * once. The pin characteristic carries "true" or "false".
     */
    override fun onAssetChanged(position: Int, assetId: String, pinnedStatusNew: Boolean) {
        if (pinnedStatusNew) {
            mInteractor.setPageCount(1)
        } else {
            mInteractor.setPageCount(-1)
        }
        val characteristic = arrayListOf<Characteristic>()
        characteristic.add(Characteristic("pin", pinnedStatusNew.toString()))
        mInteractor.loadAssets(position, mView.getCustomerId(), assetId, characteristic)
    }

    override fun onPageChanged(position: Int) {
        mView.updateAsset(position, null)
    }

    /**
     * Marks that an asset update has arrived, which hasMoreItems then reports.
     */
    override fun onAssetUpdated(position: Int, asset: ManageableAsset) {
        assetOpened = true
        mView.updateAsset(position, asset)
    }

    override fun loadServices(): TypeTransformer<CompanyServicesSearchResponse> {
        NetworkErrorComposerFactory.reset()
        return NetworkErrorComposerFactory.create<CompanyServicesSearchResponse>(
            mView.viewContext,
            null,
            Schedulers.io(),
            ActionBehaviour("Action.CloseHost")
        )
    }

    override fun hasMoreItems(): Boolean {
        return assetOpened
    }

    /**
     * The asset's id is passed as the customer id, so the router throws if it is null.
     */
    override fun onAssetSelected(asset: ManageableAsset) {
        mRouter.navigateToAssetDetail(
            asset.id,
            asset.category,
            asset.privilege,
            asset
        )
    }

    override fun onRefresh() {
        mView.clearSelection()
        appending = false
    }

    override fun onViewReady() {
        page += 1
        mInteractor.requestAssets(
            mView.getCustomerId(),
            mView.getServiceFilter().getSerializedNameValue(), mView.getMsisdn(), page
        )
    }

    /**
     * Example: a replacing load of 10 assets numbers them 0 to 9 and leaves lastPageReached false.
     * Then onStop and onViewReady (page 1) bring 4 more, numbered 10 to 13, which set
     * lastPageReached and are appended.
     */
    override fun onAssetsLoaded(assets: List<ManageableAsset>?) {
        if (!appending) {
            itemIndex = -1
            page = 0
            lastPageReached = false
            mView.showEmptyState()
        }
        mView.setRefreshing(false)
        // An empty first page shows the loading state instead of an empty list.
        if (assets.isNullOrEmpty() && page == 0) {
            mView.showLoading(true)
        } else {
            mView.showLoading(false)
            val newAssets = arrayListOf<AssetItem2>()
            assets?.forEach {
                newAssets.add(
                    AssetItem2(
                        AssetItem2.AssetItemData(
                            ++itemIndex,
                            it
                        )
                    )
                )
            }
            // fewer than a full page means there is nothing more to load
            if (newAssets.isEmpty() || newAssets.size < 10) {
                lastPageReached = true
            }
            if (appending) {
                mView.showAssets(newAssets)
            } else {
                mView.showServices(newAssets)
            }
        }
        // Reset for every outcome, so the next load replaces the list unless onStop sets the flag
        // again.
        appending = false
    }
}
