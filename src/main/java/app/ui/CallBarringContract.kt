/*
 * Groups the interfaces that wire up the call-barring screen. The interactor loads and saves
 * barrings and reports back to the presenter. The presenter also receives row toggles as a
 * selection listener. The view renders rows and error states for it.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringService

class CallBarringContract {
    interface CallBarringInteractor : BaseInteractor<CallBarringContract.CallBarringPresenter> {
        fun loadBarrings(serviceId: String)

        fun saveBarrings(serviceId: String, barrings: CallBarringResponse)

    }

    interface CallBarringSelectionListener {
        fun onSelectionChanged(serviceId: String, isChecked: Boolean)
    }

    interface CallBarringPresenter : PasscodeScreenView, CallBarringSelectionListener {
        fun onResponseLoaded(response: CallBarringResponse?)
        fun onSaved()

        fun onError(throwable: Throwable)

        fun getResponseTransformer(): TypeTransformer<CallBarringResponse>
    }

    interface CallBarringView : PresentableView<CallBarringPresenter> {
        /**
         * isLastItem is true only for the final service of a loaded list.
         */
        fun addBarringItem(callBarringService: CallBarringService, isLastItem: Boolean)
        fun showError(errorString: String?, retryButtonString: CharSequence?, runnable: Runnable?)
        fun setSaveEnabled(b: Boolean)

        fun showLoading()

        fun clearBarrings()

        fun getFormView(): ActionButton?
        fun getServiceId(): String
        fun onBarringsSaved()
    }
}
