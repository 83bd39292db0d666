/*
 * Declares the contract of the device list screen: Presenter shows products, loading, errors or an
 * empty state, and Router opens device details or settings. The interactor adds no methods beyond
 * its base.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

class DeviceListContract {

    companion object

    interface Presenter : PasscodeScreenView {
        /**
         * The interactor composes this transformer into the product stream before subscribing, so
         * it can reshape each emission.
         */
        fun getProductsStream(): TypeTransformer<StreamData<List<IService>>>

        fun showProducts(products: List<IService>)

        fun showLoading()

        fun showError(subtitle: String)

        fun showEmptyState()
    }

    interface Router : NavigationRouter {
        fun openDeviceDetails(deviceId: String)

        fun openDeviceSettings()
    }

    interface Interactor : BaseInteractor<Presenter>

    interface View2 : PresentableView<Presenter> {
        fun onViewStarted()

        fun getProducts(): List<IService>?

        fun onProductsLoaded(products: List<CardItem<*>>)

        fun onProductSelected(product: CardItem<*>)

        fun onRefresh()

        fun onViewStopped()
    }
}
