/*
 * Defines the product screen's router, view, presenter and interactor interfaces. The presenter
 * gives the service id and a stream transformer, which ProductInteractorImpl applies while
 * loading, and it receives the loaded service back.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

class ProductContract {

    interface ProductRouter : NavigationRouter {

        fun openService(service: IService?)
    }

    interface ProductView : PresentableView<ProductPresenter> {

        fun showService(service: IService)

        fun clearContent()

        fun getTitle(): String

        fun setLoading(isLoading: Boolean)
    }

    interface ProductPresenter : PasscodeScreenView {

        fun getServiceStream(): TypeTransformer<IService>

        fun onRetry()

        fun formatLabel(label: String): String

        fun getServiceId(): String

        fun onServiceLoaded(service: IService)
    }

    interface ProductInteractor : BaseInteractor<ProductPresenter>


}
