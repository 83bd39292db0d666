/*
 * Groups the interfaces of a second-number screen. Presenter reacts to retry, detail, save,
 * value-added-service and number-change events. View2 exposes the loaded detail response and the
 * active number, and shows loading, errors, numbers and content. Interactor saves exception
 * requests, and Router navigates back. The outer class holds no state and only namespaces these
 * contracts.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberExceptionRequest
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService

class SecondNumberContract2 {

    interface Presenter : PasscodeScreenView {
        fun onRetry()

        fun onDetailRequested()

        /**
         * Receives the number, the request and the error together, so a handler has all the data
         * needed to repeat the save.
         */
        fun onSaveError(number: String, exceptionRequest: SecondNumberExceptionRequest, e: Throwable)

        fun onSaveRequested()

        fun onValueAddedServiceLoaded(valueAddedService: ValueAddedService)

        fun onNumberChanged(number: String)
    }

    interface View2 : BaseScreen<Presenter>, BaseFragmentContract {

        fun getDetailResponse(): SecondNumberDetailResponse?

        fun getActiveNumber(): String

        fun showLoading(shouldShow: Boolean)

        fun showActiveNumber(number: String)

        fun getErrorEvents(): FormItem

        fun getRetryEvents(): SubmitButtonView

        fun showError(title: String, message: CharSequence, action: Runnable)

        fun showValueAddedService(valueAddedService: ValueAddedService)

        fun getNavigationEvents() : FormItem

        fun showNumbers(businessNumber:String, privateNumber:String, isBusinessSelected:Boolean, visibleNumber:String, indicatorVisible:Boolean)

        fun showContent()

        fun isBusinessActive(): Boolean
    }

    interface Interactor : BaseInteractor<Presenter> {
        fun saveExceptions(number: String, exceptionRequest: SecondNumberExceptionRequest)
    }

    interface Router : BaseNavigator {
        fun navigateBack()
    }

}
