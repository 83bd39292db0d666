/*
 * Presents a package's secondary service cards. showAssets builds card items from an
 * AssetDistribution on an io thread, drops empty results, marks service items DONE and diffs them
 * against the view's items, then hands both to the view on the main thread. serviceState backs
 * getPackageState, and refreshPending, set by setRefreshing, makes onRetry a no-op until
 * showAssets settles.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import app.ui.PackageContract.PackagePresenter
import app.ui.PackageContract.PackageRouter
import app.ui.PackageContract.PackageView
import com.meldalio.oneapp.core.utils.ContactService
import com.meldalio.oneapp.serviceinterface.data.ServiceMeta
import com.meldalio.oneapp.serviceinterface.data.ServiceState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SecondaryServicePackagePresenter(
    view: PackageView,
    router: PackageRouter,
    private val contactService: ContactService
) : BasePresenter3<PackageView, Any, PackageRouter>(view, null, router), PackagePresenter {

    var serviceState: ServiceState = ServiceState.LOADING

    override fun getPackageState(): ServiceState = serviceState
    private var refreshPending = false

    override fun onCreate() {
        super.onCreate()
        serviceState = ServiceState.LOADING
        mInteractor.init()
    }

    override fun onRetry() {
        // A retry is ignored while a refresh started by setRefreshing has not yet been settled by
        // showAssets.
        if (refreshPending) return
        serviceState = ServiceState.LOADING
        mView.showLoading()
    }

    override fun onDataChanged(data: Any?) {
        PerfTrace.begin("SecondaryServicePackagePresenter::update data")

        if (data !is ServiceMeta) {
            PerfTrace.end()
            return
        }

        // Finds the card for the asset id, then its index; a missing card or an index of -1 ends
        // the chain, so the update is dropped.
        PackageHelper
            .findItemByAssetId(data.assetId, mView.getItems())
            ?.let { mView.indexOfItem(it) }
            ?.takeIf { it != -1 }
            ?.let { position -> mView.requestMeta(position, ItemPayload(data)) }

        PerfTrace.end()
    }

    override fun showAssets(pkg: AssetDistribution, animation: Boolean) {
        serviceState = ServiceState.PROCESSING

        // With neither a package item nor assets there is nothing to distribute, so the pending
        // refresh is cleared and the view shows loading.
        if (pkg.packageItem == null && pkg.assetsByPackage == null) {
            refreshPending = false
            mView.showLoading()
            return
        }

        // An empty list is filtered out before either callback, so for it serviceState stays
        // PROCESSING and refreshPending stays set.
        mCompositeDisposable.add(
            PackageHelper.distribute(pkg, animation, contactService)
                .filter(NonEmptyPredicate)
                .map(MarkItemsDoneMapper)
                .map { list ->
                    val newItems = list as List<CardItem<*>>
                    val currentItems = mView.getItems()
                    // The diff runs on the io thread, new list first, so only its result and the
                    // new list reach the main thread.
                    val diffResult = ListDiff.calculateDiff(ListDiff.DiffInput(newItems, currentItems))

                    diffResult to newItems
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    serviceState = ServiceState.DONE
                    refreshPending = false
                    mView.setItems(it.first, it.second)
                }, {
                    // On error serviceState stays PROCESSING while the view falls back to loading.
                    refreshPending = false
                    mView.showLoading()
                }))
    }

    override fun setRefreshing(refreshing: Boolean) {
        val payload = RefreshState(refreshing)
        mView.getItems().forEachIndexed { position, item ->
            if (item.data is BindableModel) {
                (item.data as BindableModel).setRefreshing(refreshing)
                mView.requestAssets(position, ItemPayload(payload))
            }
        }

        // Only switching refresh on changes state; switching it off leaves serviceState and
        // refreshPending to showAssets.
        if (refreshing) {
            refreshPending = true
            serviceState = ServiceState.LOADING
        }
    }

    override fun onRefresh() {
        serviceState = ServiceState.ERROR
        mView.showLoading()
    }

    override fun onDestroy() {
        mView.showError()
        super.onDestroy()
    }
}
