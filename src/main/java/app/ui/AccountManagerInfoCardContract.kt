package app.ui

import com.meldalio.oneapp.core.data.entity.AdminContactInformation
import com.meldalio.oneapp.core.data.entity.Individual

/**
 * The account manager's card: the manager's name, phone and email; a tap on the phone or the email
 * calls or writes to the manager.
 */
class AccountManagerInfoCardContract {

    interface View : PresentableView<Presenter> {
        /**
         * Null means there is no manager to show; the card then hides itself.
         */
        fun getAdminContactInformation(): AdminContactInformation?
        fun setContactDisplayText(text: String)
        fun setIndividualName(individual: Individual?, withTitle: Boolean)
        fun setPhoneNumber(number: String?)
        fun setEmailAddress(email: String?)
        fun getSubmitButton(): ActionButton
        fun hide()
    }

    interface Presenter : PasscodeScreenView {
        fun onPhoneNumberClicked()
        fun onEmailAddressClicked()
    }
}
