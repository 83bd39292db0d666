package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

class ServiceListContract {

    interface View2 : PresentableView<Presenter> {
        fun showLoading()

        fun showEmptyState()

        fun showSubtitle(text: CharSequence)

        fun hideLoading()

        fun showError()
    }

    interface Router : NavigationRouter {
        fun openDeviceList(services: List<IService>)

        fun openDeviceDetails(serviceId: String)
    }

    interface Interactor : BaseInteractor<Presenter>

    interface Presenter : PasscodeScreenView {
        /**
         * Called by ServiceListInteractor on a LOADING status, not by the view.
         */
        fun onViewStarted()

        fun onServicesLoaded(services: List<IService>)

        fun onLoadFailed()

        fun refresh()

        /**
         * Takes no argument, because the presenter picks the target from the services it stored.
         */
        fun onServiceSelected()

        /**
         * The customer pulled to refresh.
         */
        fun onSwipeRefresh()

        /**
         * The list is shown, or hidden: it takes part in pull-to-refresh only while shown.
         */
        fun onFragmentShown()

        fun onFragmentHidden()
    }
}
