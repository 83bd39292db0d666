/*
 * Declares the parts of a value-added-services screen. The view supplies category, product and
 * fragment, and renders service lists, details, option state and loading. The presenter takes
 * toggles as a VasToggleListener. VasInteractorImpl asks the presenter for a transformer to
 * compose into each stream. It then calls onVasStateChanged or showVasDetails on success and
 * showError on error. The router opens the individual VAS screens.
 */
package app.ui

import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import com.meldalio.oneapp.service.data.entities.service.details.VasCategory
import com.meldalio.oneapp.service.data.entities.service.details.VasStateChangeResponse
import com.meldalio.oneapp.service.elements.VasOptionItemView
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService

class VasContract {

  interface VasRouter : NavigationRouter {
    /**
     * Each of these five openers takes an id and the calling fragment, which VasRouterImpl passes
     * to the matching ServiceBuilder provider.
     */
    fun openVasScreen(id: String, category: BaseFragment<VasContract.VasPresenter>)
    fun openMultiRingScreen(id: String, category: BaseFragment<VasContract.VasPresenter>)
    fun openSpendingScreen(id: String, category: BaseFragment<VasContract.VasPresenter>)
    fun openCallsScreen(id: String, category: BaseFragment<VasContract.VasPresenter>)
    fun openRingsScreen(id: String, category: BaseFragment<VasContract.VasPresenter>)
    fun openManageVas(service: ValueAddedService)
    fun openSecondPhoneNumber(id: String)
    fun openCallSequence(id: String)


  }

  interface VasInteractor : BaseInteractor<VasPresenter> {
    fun changeVasState(serviceId: String, optionId: String, enabled: Boolean)
    fun loadVasService(serviceId: String, enabled: Boolean)
  }

  interface VasPresenter : PasscodeScreenView, VasOptionItemView.VasToggleListener {
    /**
     * Returns the transformer that VasInteractorImpl composes into the filtered state-change
     * stream before subscribing.
     */
    fun requestVasStateChange(serviceId: String, optionId: String, enabled: Boolean)
        : TypeTransformer<StreamData<VasStateChangeResponse>>

    /**
     * VasInteractorImpl passes an option id or service id here.
     */
    fun showError(message: String)
    /**
     * Returns the transformer composed into the filtered service-load stream.
     */
    fun requestVasService(serviceId: String, enabled: Boolean)
        : TypeTransformer<StreamData<ValueAddedService>>
    fun onVasStateChanged(response: VasStateChangeResponse)
    fun onVasLoaded(response: ValueAddedService)
    fun showVasDetails(valueAddedService: ValueAddedService)
  }

  interface VasView : PresentableView<VasPresenter> {
    val category: VasCategory?
    val detailedProduct: DetailedProduct?
    fun setLoading(loading: Boolean)
    fun showVasServices(services: List<ValueAddedService>?)
    fun showVasDetail(valueAddedService: ValueAddedService?)
    val fragment: BaseFragment<VasPresenter>
    fun showVasOptions(services: List<ValueAddedService>?)
    fun showVasOptionState(message: String?, show: Boolean)
    fun setNavigationClickListener(listener: android.view.View.OnClickListener?)
  }

}
