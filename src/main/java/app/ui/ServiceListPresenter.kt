package app.ui

import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

/**
 * Presenter of the service list.
 */
class ServiceListPresenter(view: ServiceListContract.View2,
                           router: ServiceListContract.Router,
                           interactor: ServiceListContract.Interactor,
                           private val statusNotifier: BillsStatusNotifier,
                           private val languageService: Translator) :
        BasePresenter3<ServiceListContract.View2, ServiceListContract.Router, ServiceListContract.Interactor>(view, router, interactor), ServiceListContract.Presenter, BillsStatusListener {

    // region ======================================================================= Properties
    /**
     * Services received from the interactor, kept when the list is not empty.
     */
    private var services: List<IService>? = null
    /**
     * Current loading state of the view.
     */
    private var loadingState: BillsStatusListener.State = BillsStatusListener.State.LOADING
    // endregion
    // region ======================================================================= Lifecycle States
    /**
     * Initializes the interactor.
     */
    override fun onCreate() {
        super.onCreate()
        // The interactor subscribes once per presenter here, not on every start.
        mInteractor.init()
    }

    /**
     * Registers {@code this} with the [statusNotifier].
     */
    override fun onStart() {
        super.onStart()
        // Registration also happens in onFragmentShown and is undone in onStop and
        // onFragmentHidden. This keeps the listener registered only while the screen is visible.
        statusNotifier.register(this)
    }

    /**
     * Unregisters {@code this} from the [statusNotifier].
     */
    override fun onStop() {
        super.onStop()
        statusNotifier.unregister(this)
    }

    /**
     * Registers {@code this} with the [statusNotifier].
     */
    override fun onFragmentShown() {
        statusNotifier.register(this)
    }

    /**
     * Unregisters {@code this} from the [statusNotifier].
     */
    override fun onFragmentHidden() {
        statusNotifier.unregister(this)
    }

    /**
     * Shows loading through the [ServiceListContract.View2], sets [loadingState]
     * to loading and notifies the [statusNotifier].
     */
    override fun onViewStarted() {
        mView.showLoading()
        // loadingState is set before notifying, so listeners that call getLoadingState see
        // LOADING.
        loadingState = BillsStatusListener.State.LOADING
        statusNotifier.notifyStatusChanged()
    }

    /**
     * If the list of [IService]s received from the [mInteractor] is empty,
     * changes the view to the empty state.
     * Else keeps the services, shows their number as subtitle and hides
     * loading through the [ServiceListContract.View2].
     *
     * @param services  List of [IService]s received from the [mInteractor].
     */
    override fun onServicesLoaded(services: List<IService>) {
        // An empty list does not clear earlier services, so onServiceSelected keeps using the last
        // non-empty list.
        if (services.isNotEmpty()) {
            this.services = services
            val params = HashMap<String, Any>()
            // For example, three services give nrOfDevices = 3 in the translated subtitle.
            params["nrOfDevices"] = services.size
            val subtitle: CharSequence = languageService.getTranslation(BillingResources.StringIds.deviceListSubtitle, params)
            mView.showSubtitle(subtitle)
            mView.hideLoading()
        } else {
            mView.showEmptyState()
        }

        // Both branches end in DONE, and listeners are told after the state is set.
        loadingState = BillsStatusListener.State.DONE
        statusNotifier.notifyStatusChanged()
    }

    /**
     * Shows the error view and hides loading through the [ServiceListContract.View2].
     */
    override fun onLoadFailed() {
        mView.showError()
        mView.hideLoading()
        // A failure also counts as DONE, so listeners stop waiting just as they do on success.
        loadingState = BillsStatusListener.State.DONE
        statusNotifier.notifyStatusChanged()
    }

    /**
     * If there is exactly one [IService], opens its details through the
     * [ServiceListContract.Router.openDeviceDetails]; if there are more,
     * opens the device list.
     */
    override fun onServiceSelected() {
        // Nothing opens until a non-empty list has been loaded. A single service with a null id
        // opens nothing.
        services?.also {
            if (it.isNotEmpty()) {
                if (it.size == 1) {
                    it[0].id?.also { mRouter.openDeviceDetails(it) }
                } else {
                    mRouter.openDeviceList(it)
                }
            }
        }
    }

    /**
     * Refreshes data by calling the {@code refresh()} with parameter of true on the [mInteractor].
     */
    override fun onSwipeRefresh() {
        mInteractor.refresh(true)
    }

    /**
     * Refreshes data through the [mInteractor].
     */
    override fun refresh() {
        mInteractor.refresh()
    }

    /**
     * Getter for [loadingState].
     *
     * @return value of current [loadingState].
     */
    override fun getLoadingState(): BillsStatusListener.State {
        return loadingState
    }

    /**
     * Returns the message of the error carried by a [RetrofitException],
     * an empty string if that message is missing, or null otherwise.
     *
     * @param throwable the error.
     * @return  message received from [RetrofitException]
     */
    override fun getErrorMessage(throwable: Throwable): String? {
        // The result is null for non-Retrofit errors or for a Retrofit error without an error
        // body. It is "" when that body has a null or empty message. Callers can use this to tell
        // the two cases apart.
        var message: String? = null
        if (throwable is RetrofitException) {
            if (throwable.error != null) {
                message = throwable.error!!.message
                if (message == null || message.isEmpty()) {
                    message = ""
                }
            }
        }
        return message
    }
    // endregion
}
