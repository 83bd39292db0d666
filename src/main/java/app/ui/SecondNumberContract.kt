/*
 * Declares the interfaces of the second number feature. A container view and SecondNumberView
 * present numbers and their details, and a router opens the details sheet. SecondNumberPresenter
 * is implemented by SecondNumberPresenterImpl, which pushes stream results and save outcomes into
 * a SecondNumberView through its show methods. A second set (Presenter, View, Interactor) covers
 * the sheet for a single exception number, where the Interactor saves exceptions for a number.
 */
package app.ui

import android.view.View
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberExceptionRequest
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService

/**
 * Second Number contract
 */
class SecondNumberContract {

    /**
     * The host screen's view. It shows the title, loading state, card items and number details,
     * and exposes the selected number and hosted fragment.
     */
    interface SecondNumberContainerView : PresentableView<SecondNumberView>, BaseFragmentContract {

        val contentView: android.view.View?

        fun showTitle(title: String)

        /**
         * action may be null, giving a dialog with no bound action.
         */
        fun showDialog(title: String, message: CharSequence, action: Runnable?)

        fun setLoading(loading: Boolean)

        fun resetView()

        fun showItems(items: ArrayList<CardItem<*>>)

        fun showNumberText(number: String)

        fun showNumberDetails(number: String?, title: String, enabled: Boolean, subtitle: String, isRoaming: Boolean)

        /**
         * The contract only fixes the signature. Both the number and the list may be null, and the
         * implementation decides validity.
         */
        fun isNumberValid(number: String?, numbers: ArrayList<String>?): Boolean

        val fragment: BaseFragment<SecondNumberView>?

        val selectedNumber: String
    }

    /**
     * The view that SecondNumberPresenterImpl drives. showActiveNumber and showDetails receive
     * successful stream data, and showService with showNumber, or showError, report the result of
     * an exception submit.
     */
    interface SecondNumberView : PasscodeScreenView {

        /**
         * Composed into the details stream after filtering and after switching to the main thread,
         * and before the success check.
         */
        val detailStream: TypeTransformer<StreamData<SecondNumberDetailResponse>>

        /**
         * Read once when the presenter initializes, to pick which number's details are loaded and
         * kept.
         */
        val number: String

        fun showError(number: String?, error: Throwable)

        fun showNumberWithState(number: String?, enable: Boolean?)

        fun showLoading()

        fun showActiveNumber(activeNumber: String?)

        fun showDetails(response: SecondNumberDetailResponse)

        fun showNumber(number: String?)

        fun showNumberSaved(activeNumber: String)

        fun showService(service: ValueAddedService?)
    }

    interface SecondNumberRouter : NavigationRouter {

        /**
         * The router implementation names the second parameter enabled. The fragment is handed on
         * to the sheet builder.
         */
        fun openDetailsSheet(number: String?, isRoaming: Boolean?, response: SecondNumberDetailResponse, fragment: BaseFragment<SecondNumberView>)
    }

    /**
     * loadDetails needs a non-null number, because the implementation asserts it with !!.
     */
    interface SecondNumberPresenter : BaseInteractor<SecondNumberView> {

        fun loadDetails(number: String?)

        /**
         * The outcome arrives through the SecondNumberView and is keyed by the request's
         * activeNumber rather than this argument.
         */
        fun submitExceptionRequest(activeNumber: String, exceptionRequest: SecondNumberExceptionRequest)
    }

    /**
     * The sheet of one exception number: the number, whether calls to it show the business or the
     * private number, and its deletion.
     */
    interface Presenter : PasscodeScreenView {
        fun onRetry()

        /** The phone field's action button. */
        fun onDetailRequested()

        fun onSaveError(number: String, exceptionRequest: SecondNumberExceptionRequest, e: Throwable)

        /** The number typed changed. */
        fun onSaveRequested()

        fun onValueAddedServiceLoaded(valueAddedService: ValueAddedService)

        /** The business or private row (by its tag) was chosen. */
        fun onNumberChanged(number: String)
    }

    /**
     * The exception sheet's view. It exposes the detail response, the edited number, event sources
     * for errors, retry and navigation, and display calls for loading, errors, numbers and
     * content.
     */
    interface View : PresentableView<Presenter>, BaseFragmentContract {
        fun getDetailResponse(): SecondNumberDetailResponse

        /** The exception number the sheet edits; null for a new one. */
        fun getActiveNumber(): String?

        fun showLoading(shouldShow: Boolean)

        fun showActiveNumber(phoneNumber: String?)

        fun getErrorEvents(): CharacteristicValue2

        fun getRetryEvents(): ActionButton

        fun getNavigationEvents(): ActionButton

        fun setNavigationClickListener(listener: android.view.View.OnClickListener?)

        /** action is the Runnable bound to the alert's button. */
        fun showError(title: String, message: CharSequence, retry: Runnable)

        fun showValueAddedService(service: ValueAddedService?)

        /**
         * pos may be null. isVip and enableIndicator are passed straight to the display.
         */
        fun showNumbers(number: String, title: String, enableIndicator: Boolean, pos: String?, isVip: Boolean)

        fun showContent()

        fun isBusinessActive(): Boolean
    }

    /**
     * Saves the exception request for one number. The Presenter's onSaveError receives the same
     * number and request along with the error.
     */
    interface Interactor : BaseInteractor<Presenter> {
        fun saveExceptions(number: String, exceptionRequest: SecondNumberExceptionRequest)
    }
}
