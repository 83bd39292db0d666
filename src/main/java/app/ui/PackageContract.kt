package app.ui

import com.meldalio.oneapp.serviceinterface.data.ServiceMeta
import com.meldalio.oneapp.serviceinterface.data.ServiceState

class PackageContract {


    interface PackagePresenter : PasscodeScreenView {

        fun getPackageState(): ServiceState

        fun onDataChanged(p0: Any?)

        fun showAssets(p0: AssetDistribution, p1: Boolean)

        fun onRetry()

        fun onRefresh()

        fun setRefreshing(state:Boolean)
    }

    interface PackageView : PresentableView<PackagePresenter>{

        fun getItems() : List<CardItem<*>>

        /**
         * Meta arrives through the callback rather than as a return value.
         */
        fun requestMeta(p0: Int, p1: ItemUpdate<ServiceMeta>)

        fun indexOfItem(p0: CardItem<*>): Int


        fun showLoading()


        fun showError()

        /**
         * Takes an already computed ListDiff.DiffResult together with the new item list.
         */
        fun setItems(p0: ListDiff.DiffResult, p1: List<CardItem<*>>)

        /**
         * Assets also arrive through the callback, keyed by the int argument.
         */
        fun requestAssets(p0: Int, p1: ItemUpdate<ServiceStatus>)

    }

    interface PackageRouter : BaseInteractor<PackagePresenter> {
    }

}
