/*
 * Keeps the loaded call-barring list and the states it arrived with, so that toggles can be
 * compared against them to enable Save. Only the changed services are sent once the form reports
 * it is valid. onCreate starts the load and builds the form. onResponseLoaded records the baseline
 * states and fills the view. A successful save unlocks the form, while a failed one locks it and
 * offers a retry.
 */
package app.ui

import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringService
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasState
import io.reactivex.schedulers.Schedulers

class CallBarringPresenterImpl(view: CallBarringContract.CallBarringView, private val interactor: CallBarringContract.CallBarringInteractor, private val languageService: Translator) : BasePresenter3<CallBarringContract.CallBarringView, NavigationRouter, CallBarringContract.CallBarringInteractor>(view, null, interactor), CallBarringContract.CallBarringPresenter {
    /**
     * The loaded response. Toggles edit its services' states in place, so it always holds the
     * current selection.
     */
    private var barringResponse: CallBarringResponse? = null
    /**
     * Maps each service id to the state it had when loaded; this is the baseline that changes are
     * measured against.
     */
    private var vasStates: HashMap<String, VasState> = HashMap()


    override fun onResume() {
        super.onResume()

        // Save is enabled only if some service's state differs from its loaded state. With nothing
        // loaded, Save is disabled.
        val response = barringResponse
        if (response == null) {
            mView.setSaveEnabled(false)
            return
        }

        for (service in response.barringServices!!) {
            if (vasStates[service.id] != service.state) {
                mView.setSaveEnabled(true)
                return
            }
        }
        mView.setSaveEnabled(false)
    }


    /**
     * Applies the toggle to the matching service, then counts every service that differs from its
     * baseline. For example, switching one service on and back off leaves a count of 0, which
     * disables Save.
     */
    override fun onSelectionChanged(vasId: String, isChecked: Boolean) {
        var changesCount = 0

        for (service in barringResponse!!.barringServices!!) {
            if (service.id == vasId ) {
                if (isChecked) {
                    service.state = VasState.ACTIVE
                } else {
                    service.state = VasState.IN_ACTIVE
                }
            }
            if (vasStates[service.id] != service.state) {
                changesCount++
            }
        }
        mView.setSaveEnabled(changesCount > 0)
    }

    override fun onResponseLoaded(response: CallBarringResponse?) {
        mView.clearBarrings()
        barringResponse = response
        // When the list is missing, the stored response is cleared, so later calls see nothing
        // loaded.
        if (response == null || response.barringServices == null) {
            barringResponse = null
            return
        }
        vasStates = HashMap()
        var i = 0
        for (service in response.barringServices!!) {
            vasStates[service.id] = service.state
            // The second argument is true only for the final service, for example index 2 of 3.
            mView.addBarringItem(service, i == response.barringServices!!.size - 1)
            i++
        }
    }

    override fun getResponseTransformer(): TypeTransformer<CallBarringResponse> {
        NetworkErrorComposerFactory.prepare()
        return NetworkErrorComposerFactory.create(mView.viewContext, null, Schedulers.io(),  ActionBehaviour("Action.CloseHost"),
                true)
    }

    override fun onSaved() {
        mForm?.unlock()
        mView.onBarringsSaved()
    }

    /**
     * A Retrofit error with a response puts its message, or an empty string when that is absent,
     * into the formatted error. Any other throwable gets the generic text.
     */
    override fun onError(t: Throwable) {
        mForm?.lock()

        val errorString: String?
        if (t is RetrofitException && t.response != null) {
            val message = if (t.response == null) "Unknown error" else if (t.response?.message == null || t.response?.message?.isEmpty() == true) "" else t.response?.message
            errorString = languageService.getFormattedTranslation(app.ui.R.string.barrings_error_format, message).toString()
        } else {
            errorString = languageService.getFormattedTranslation(app.ui.R.string.barrings_error_generic).toString()

        }

        val retryString: CharSequence = languageService.getFormattedTranslation(app.ui.R.string.barrings_error_retry)

        // Retry calls submit on the form created in onCreate.
        mView.showError(errorString, retryString, Runnable {
            mForm?.submit()
        })
    }

    override fun onCreate() {
        super.onCreate()
        mView.showLoading()
        interactor.loadBarrings(mView.getServiceId())
        mForm = FormFactory.getInstance().createForm(mView.getFormView())
        // Save only once the form reports itself valid
        mForm.observeValidity()?.filter(CallBarringTruePredicate)?.subscribe {
            mInteractor.saveBarrings(mView.getServiceId(), collectChangedServices());
        }
    }

    /**
     * Builds a save request holding only the services whose state differs from the baseline,
     * copying just the id and state. For example, if one of three services changed, the request
     * holds one service.
     */
    private fun collectChangedServices(): CallBarringResponse {
        val changedServices: ArrayList<CallBarringService> = ArrayList()
        for (originalService in barringResponse!!.barringServices!!) {
            if (vasStates[originalService.id] != originalService.state) {
                val barringService = CallBarringService(originalService.id, state = originalService.state)
                changedServices.add(barringService)
            }
        }
        return CallBarringResponse(changedServices)
    }
}
