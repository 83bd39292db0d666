/*
 * Drives the time-rules screen: on creation it wires the form to save the view's current services
 * and starts the detail fetch, whose result rebuilds the list. The last fetched response is kept
 * so that a rule edited in a child screen can be copied back into it when that screen returns.
 * Save results arrive through showMessages, which shows the form, or handleError, which clears it.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ManageTimeRulesPresenter(view: ManageTimeRulesContract.View, private val interactor: ManageTimeRulesContract.Interactor, router: ManageTimeRulesContract.Router) :
        BasePresenter3<ManageTimeRulesContract.View, ManageTimeRulesContract.Router, ManageTimeRulesContract.Interactor>(view, router, interactor),
        ManageTimeRulesContract.Presenter {

    private var lastResponse: ManageBusinessCallDetailResponse? = null


    /**
     * The getter calls the factory on every access rather than caching one composer.
     */
    override val stream: StateStream<ManageBusinessCallDetailResponse>
        get() = NetworkErrorComposerFactory.getInstance()
                .create(mView.viewContext, null, Schedulers.io(), ActionBehaviour("Action.CloseHost"), true)

    override val fragment: BaseFragment<ManageTimeRulesContract.Presenter>
        get() = mView.fragment

    override fun onCreate() {
        super.onCreate()

        mForm = FormFactory.builder().create(mView.form)
        // Only a true validity value that also passes canSubmit leads to a save; the payload built
        // from it has an empty first list and the services the view holds at that moment.
        mForm.validityStream?.filter { it }
                ?.filter {
                    // A blocked submit resets the button progress state
                    val canSubmit = mView.canSubmit()
                    if (!canSubmit) {
                        mView.form.setProgress(0)
                        mView.setProgressVisible(false)
                    }
                    canSubmit
                }
                ?.map { ManageBusinessCallDetailResponse(ArrayList(), mView.services) }
                ?.subscribe(Consumer { response ->
                    interactor.saveDetails(response)
                })

        // The loading state is shown before the fetch; handleResponse empties the list, ends the
        // loading and fills the list.
        mView.showEmptyView()
        interactor.fetchDetails(mView.serviceId)


    }

    override fun onResume() {

    }

    /**
     * The list is cleared and the response is cached even when it is null; items are added only
     * when it carries details.
     */
    override fun handleResponse(response: ManageBusinessCallDetailResponse?) {
        mView.clearList()
        this.lastResponse = response
        if (response?.manageBusinessCallDetails == null) {
            return
        }
        mView.showLoading()
        // Each item is told whether it is last: with 3 details the indices are 0, 1 and 2, and
        // only index 2 gets true.
        val size = response.manageBusinessCallDetails.size
        (0 until size).forEach {
            val service = response.manageBusinessCallDetails[it]
            service.state == "active"
            mView.addServiceItem(service, it == size - 1, lastResponse, it)
        }
        mView.setProgressVisible(false)
    }

    override fun handleError(t: Throwable) {
        // On a failed save the form is cleared before the error text is shown.
        mForm?.clear()
        mView.showError(getErrorMessage(t))
    }


    override val serviceId: String
        get() = mView.serviceId


    override fun hideForm() {
        mForm?.hide()
    }

    override fun setLoading(loading: Boolean) {
        mView.setProgressVisible(loading)
    }

    override fun hideProgress() {
        mView.hideProgress()
    }

    override fun showMessages(response: ManageBusinessCallDetailResponse?) {
        // action is true here, but false for the messages that come back from a child screen.
        mView.showMessages(response?.messageList, true)
        mForm?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ManageTimeRulesContract.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A serializable extra of another type makes this cast throw.
            val extra = data?.getSerializableExtra(ManageTimeRulesContract.EXTRA_VALUE_ADDED_SERVICE) as ManageBusinessCallDetailResponse?
            val serviceId = data?.getStringExtra(ManageTimeRulesContract.EXTRA_SERVICE_ID)

            mView.showMessages(data?.getStringArrayListExtra("messageList"), false)
            mForm?.show()

            // When the returned response has an entry matching the returned service id, its rules
            // are copied onto the entry with the same id in lastResponse and the detail for the
            // returned entry is opened; with no match nothing changes.
            if (extra != null) {
                extra.manageBusinessCallDetails?.let {
                    val it = it.firstOrNull { it.id.equals(serviceId) }
                    if (it != null) {
                        val service = lastResponse?.manageBusinessCallDetails?.firstOrNull { it.id.equals(serviceId) }
                        service?.serviceStateRules = it.serviceStateRules
                        mView.openServiceDetail(it)
                    }
                }
            }

        }
    }

}
