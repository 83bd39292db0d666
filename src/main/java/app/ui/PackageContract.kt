/*
 * Groups the three interfaces of the package screen: a presenter that reports and reacts to
 * package state, a view that holds card items and applies precomputed diffs, and a router typed on
 * that presenter.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.ServiceMeta
import com.meldalio.oneapp.serviceinterface.data.ServiceState

class PackageContract {


    interface PackagePresenter : PasscodeScreenView {

        fun getPackageState(): ServiceState

        fun onDataChanged(data: Any?)

        fun showAssets(pkg: AssetDistribution, animation: Boolean)

        fun onRetry()

        fun onRefresh()

        fun setRefreshing(state:Boolean)
    }

    interface PackageView : PresentableView<PackagePresenter>{

        fun getItems() : List<CardItem<*>>

        /**
         * Like requestAssets, this keys the request by the service's base id and carries the
         * change as an ItemUpdate of the payload type.
         */
        fun requestMeta(serviceBaseId: Int, metaPayload: ItemUpdate<ServiceMeta>)

        fun indexOfItem(item: CardItem<*>): Int


        fun showLoading()


        fun showError()

        /**
         * Takes an already computed ListDiff.DiffResult together with the new item list.
         */
        fun setItems(diffResult: ListDiff.DiffResult, items: List<CardItem<*>>)

        fun requestAssets(serviceBaseId: Int, assetsPayload: ItemUpdate<ServiceStatus>)

    }

    interface PackageRouter : BaseInteractor<PackagePresenter> {
    }

}
