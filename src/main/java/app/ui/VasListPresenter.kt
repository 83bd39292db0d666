package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.service.data.entities.service.details.VasStateChangeResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import io.reactivex.schedulers.Schedulers

/**
 * The value-added services of one category of a service: the simple ones are switched in place
 * (the switch is held until the change is confirmed, then the service is loaded again), the
 * advanced ones open their own screen.
 */
class VasListPresenter(view: VasContract.VasView, router: VasContract.VasRouter, interactor: VasContract.VasInteractor) :
        BasePresenter3<VasContract.VasView, VasContract.VasRouter, VasContract.VasInteractor>(view, router, interactor),
        VasContract.VasPresenter {

    override fun onCreate() {
        super.onCreate()
        mInteractor.init()
        mView.setNavigationClickListener { mRouter.goBack(mView.viewContext) }
        val services = mView.category?.services.orEmpty()
        mView.setLoading(false)
        mView.showVasServices(services.filterNot { it.isValidAdvancedVas() })
        mView.showVasOptions(services.filter { it.isValidAdvancedVas() })
    }

    override fun onToggled(id: String, active: Boolean) {
        val productId = mView.detailedProduct?.id ?: return
        mView.showVasOptionState(id, false)
        mInteractor.changeVasState(productId, id, active)
    }

    override fun requestVasStateChange(serviceId: String, optionId: String, enabled: Boolean): TypeTransformer<StreamData<VasStateChangeResponse>> =
            NetworkErrorComposerFactory.create(mView.viewContext, null, Schedulers.io(), null)

    override fun requestVasService(serviceId: String, enabled: Boolean): TypeTransformer<StreamData<ValueAddedService>> =
            NetworkErrorComposerFactory.create(mView.viewContext, null, Schedulers.io(), null)

    /** The switch of the option (or service) is given back, showing the service as the group has it. */
    override fun showError(message: String) {
        mView.showVasOptionState(message, true)
        mView.showVasDetail(mView.category?.services?.find { it.id == message })
    }

    override fun onVasStateChanged(response: VasStateChangeResponse) {
        mView.showVasOptionState(response.vasOptionStateId, true)
        mInteractor.loadVasService(response.vasOptionStateId, response.enabled == true)
    }

    /** The service as the server has it after its change; the group keeps it, so a change that fails later shows it. */
    override fun showVasDetails(valueAddedService: ValueAddedService) {
        mView.category?.services?.let { services ->
            services.indices.filter { services[it].id == valueAddedService.id }.forEach { services[it] = valueAddedService }
        }
        mView.showVasDetail(valueAddedService)
    }

    /** An advanced service's row opens the screen of its type. */
    override fun onVasLoaded(response: ValueAddedService) {
        when (response.type) {
            ValueAddedService.TYPE_CALL_SEQUENCE -> mRouter.openCallSequence(response.id)
            ValueAddedService.TYPE_SECOND_NUMBER -> mRouter.openSecondPhoneNumber(response.id)
            ValueAddedService.TYPE_CALL_BARRING -> mRouter.openVasScreen(response.id, mView.fragment)
            ValueAddedService.TYPE_BILL_SEPARATOR -> mRouter.openManageVas(response)
            ValueAddedService.TYPE_ROAMING_LIMIT -> mRouter.openSpendingScreen(response.id, mView.fragment)
            ValueAddedService.TYPE_CALL_FORWARDING -> mRouter.openCallsScreen(response.id, mView.fragment)
            ValueAddedService.TYPE_BUSINESS_CALLS -> mRouter.openRingsScreen(response.id, mView.fragment)
            ValueAddedService.TYPE_MULTI_RING -> mRouter.openMultiRingScreen(response.id, mView.fragment)
        }
    }
}
