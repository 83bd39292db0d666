/*
 * Declares the contract that binds the time-rules screen's view, presenter, interactor and router,
 * plus the request code and intent extra keys shared with the screens it starts. The presenter
 * asks the interactor for details, which come back through handleResponse and fill the view's
 * list. A valid form is saved through the interactor, and the messages or errors go back to the
 * presenter.
 */
package app.ui

import android.content.Intent
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

class ManageTimeRulesContract {
    companion object {
        /**
         * Matched in the presenter's onActivityResult, together with RESULT_OK, before any
         * returned extras are read.
         */
        val REQUEST_CODE = 112
        val EXTRA_VALUE_ADDED_SERVICE: String = "ManageTimeRulesActivity.extraValueAddedService"
        val EXTRA_PARENT_VAS_ID: String = "ManageTimeRulesActivity.extraParentVasId"
        val EXTRA_SERVICE_STATE_RULE: String = "ManageTimeRulesActivity.extraServiceStateRule"
        val EXTRA_SERVICE_ID: String = "ManageTimeRulesActivity.extraServiceId"
    }

    interface Interactor : BaseInteractor<Presenter> {
        fun fetchDetails(serviceId: String)
        fun saveDetails(response: ManageBusinessCallDetailResponse)
    }

    interface Router : BaseNavigator

    interface Presenter : PasscodeScreenView {
        /**
         * The interactor composes its fetch with this stream and reads serviceId when it saves.
         */
        val stream: StateStream<ManageBusinessCallDetailResponse>
        val fragment: BaseFragment<Presenter>
        val serviceId: String
        fun hideForm()
        fun setLoading(loading: Boolean)
        fun handleResponse(response: ManageBusinessCallDetailResponse?)
        fun handleError(t: Throwable)
        fun showMessages(response: ManageBusinessCallDetailResponse?)
        fun hideProgress()
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    interface View : BaseScreen<Presenter> {
        fun showError(msg: String?)
        fun showEmptyView()
        fun clearList()
        fun addServiceItem(service: VasService, lastItem: Boolean, response: ManageBusinessCallDetailResponse?, position: Int)
        fun openServiceDetail(service: VasService)
        fun showMessages(messages: List<String>?, action: Boolean)
        val services: List<VasService>?
        val serviceId: String
        val form: ActionButton
        val fragment: BaseFragment<Presenter>
        fun setProgressVisible(visible: Boolean)
        fun hideProgress()
        fun showLoading()
        /**
         * Gates saving: when it returns false, the presenter resets the button progress instead of
         * submitting.
         */
        fun canSubmit(): Boolean
    }
}
