/*
 * Defines the four roles of the prepaid balance transfer screen. The view exposes form fields,
 * entered values and display calls. The presenter builds validation, supplies a response
 * transformer and shows the outcome. The interactor sends the update, and the router navigates
 * back. Control runs from presenter to interactor and back into the presenter's
 * requestBalanceUpdate and showTransferResult.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.Balance
import com.meldalio.oneapp.service.api.request.UpdatePrepaidBalanceResponse
import com.meldalio.oneapp.serviceinterface.data.entities.selfcare.BalanceType
import io.reactivex.Observable

class PrepaidBalanceTransferContract {

    interface View : PresentableView<Presenter> {

        val activityResultObservable: Observable<ActivityResult>

        fun showDelayedHint()

        val contactName: String

        val formFields: ActionButton

        val balanceTypeField: FormElement<BalanceType>

        val amountField: CharacteristicValue2

        val phoneNumberField: ValueChangeListener<String?>

        val phoneField: CharacteristicValue2

        val decimalFormatter: LocalizedNumberFormat

        val amount: String

        val balanceType: BalanceType

        fun setPhoneNumber(phoneNumber: String)

        fun showMessage(message: CharSequence?)

        val isCreditMode: Boolean

        fun clearInput()
    }

    interface Presenter : PasscodeScreenView {
        fun resetForm()

        fun requestContactsPermission()

        /**
         * The interactor calls this for each update, so the presenter's error handling wraps the
         * request stream.
         */
        fun requestBalanceUpdate(): TypeTransformer<UpdatePrepaidBalanceResponse>

        fun showTransferResult(response: UpdatePrepaidBalanceResponse)

        val isFractionalEnabled: Boolean

        val currencyCode: String
    }

    interface Interactor : BaseInteractor<Presenter> {
        fun updatePrepaidBalance(key: String, targetId : String, balance : Balance, contactName : String)
    }

    interface Router : NavigationRouter {
        fun navigateBack()
    }
}
