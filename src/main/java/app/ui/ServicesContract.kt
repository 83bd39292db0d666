/*
 * Groups the services screen contracts. Stream results reach the presenter through onLoading,
 * onServicesLoaded and onError, which drive the view's showLoading, showServices and showError.
 * Clicks go from onServiceClicked to the router's openServiceDetail.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

class ServicesContract {
    interface ServicesInteractor : BaseInteractor<ServicesPresenter>
    interface ServicesView : PresentableView<ServicesPresenter> {
        fun showError()
        fun showServices(items: List<IService>)
        fun showLoading()
    }

    interface ServicesPresenter : PasscodeScreenView {
        fun refresh()
        fun onLoading()
        fun onServicesLoaded(services: List<IService>)
        fun onError(throwable: Throwable)
        fun onServiceClicked(item: IService)
    }

    interface ServicesRouter : NavigationRouter {
        fun openServiceDetail(item: IService)
    }
}
