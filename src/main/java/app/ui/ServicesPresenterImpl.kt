/*
 * Presents the services list and publishes its loading state through a BillsStatusNotifier.
 * onCreate starts the interactor, and the presenter stays registered with the notifier only
 * between onStart and onStop. Each interactor callback updates the view, then records a
 * LoadingState, then notifies, so a listener that calls getState reads the new value.
 */
package app.ui

import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

class ServicesPresenterImpl(
    view: ServicesContract.ServicesView,
    router: ServicesContract.ServicesRouter,
    interactor: ServicesContract.ServicesInteractor,
    private val statusNotifier: BillsStatusNotifier
) : BasePresenter3<
    ServicesContract.ServicesView,
    ServicesContract.ServicesRouter,
    ServicesContract.ServicesInteractor
>(view, router, interactor), BillsHistoryContract, ServicesContract.ServicesPresenter {

    // Stays LOADING until the first success or error arrives.
    private var state: BillsHistoryContract.LoadingState = BillsHistoryContract.LoadingState.LOADING

    override fun onCreate() {
        super.onCreate()
        mInteractor.init()
    }

    override fun onStart() {
        super.onStart()
        statusNotifier.register(this)
    }

    override fun onStop() {
        super.onStop()
        statusNotifier.unregister(this)
    }

    override fun onServiceClicked(item: IService) {
        mRouter.openServiceDetail(item)
    }

    override fun onLoading() {
        mView.showLoading()
        state = BillsHistoryContract.LoadingState.LOADING
        statusNotifier.notifyStatusChanged()
    }

    override fun onServicesLoaded(services: List<IService>) {
        mView.showServices(services)
        state = BillsHistoryContract.LoadingState.DONE
        statusNotifier.notifyStatusChanged()
    }

    override fun onError(throwable: Throwable) {
        Logger2.logError(throwable)
        mView.showError()
        // An error also counts as DONE, so the state tells only whether loading finished, not
        // whether it succeeded.
        state = BillsHistoryContract.LoadingState.DONE
        statusNotifier.notifyStatusChanged()
    }

    override fun refresh() {
        mInteractor.refresh()
    }

    override fun refreshForced() {
        mInteractor.refresh(true)
    }

    override fun getState(): BillsHistoryContract.LoadingState {
        return state
    }

    // Returns the API message for a RetrofitException that has apiError. Returns an empty string
    // when that message is null or empty, and null for any other throwable.
    override fun getErrorMessage(throwable: Throwable): String? {
        return if (throwable is RetrofitException && throwable.apiError != null) {
            if (!throwable.apiError.message.isNullOrEmpty()) {
                throwable.apiError.message
            } else {
                ""
            }
        } else null
    }
}
