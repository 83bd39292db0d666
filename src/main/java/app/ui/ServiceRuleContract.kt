/*
 * Declares the contract for the screen that edits how one value-added service behaves, either
 * forwarding calls to a phone number or redirecting them to voice mail, and that lists its rules.
 * The presenter opens rule editors through the router and passes the parent screen's fragment
 * along with them. The view exposes its radio, phone and voice-mail fields for the presenter to
 * read and set. The router also starts a contact picker whose result returns under the given
 * request code.
 */
package app.ui

import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceStateRule
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

class ServiceRuleContract {


    interface Router : BaseNavigator {
        /**
         * The router's implementation passes these arguments to the navigator in a different order
         * and shows the result as a bottom sheet.
         */
        fun openRuleDialog(index: Int, serviceId: String?, parentVasId: String?, state: ServiceStateRule?, parentService: VasService, fragment: BaseFragment<ManageTimeRulesContract.Presenter>)

        fun pickContact(requestCode: Int)
    }

    interface Presenter : PasscodeScreenView {
        fun setVoiceMailSelected(voiceMail: Boolean)
        val service: VasService

        fun isValid(): Boolean

        fun formatPhone(phone: String): String
        fun attachFragment(fragment: BaseFragment<ManageTimeRulesContract.Presenter>)

        fun selectService(service: VasService)

        fun isEditing(): Boolean

        fun reload()

        fun validate(updateWarnings: Boolean): Boolean
        fun openRuleEditor(service: VasService, details: ManageBusinessCallDetailResponse?, requestCode: Int)
        fun editRule(rule: ServiceStateRule, fragment: BaseFragment<ManageTimeRulesContract.Presenter>)
    }

    interface View : PresentableView<Presenter>, BaseFragmentContract {
        fun showRules(hasRules: Boolean, rules: MutableList<ServiceStateRule>?)
        fun hideRules()

        fun showPhoneNumber(forwardToPhoneEnabled: Boolean, phoneNumber: String?)
        fun showVoiceMail(redirectToVoiceEnabled: Boolean, messageText: String?)
        fun getFieldsData(): CharacteristicValue2
        fun isVoiceMailChecked(): Boolean
        fun setPhoneEnabled(enabled: Boolean)
        fun getPhoneNumber(): String
        fun setPhoneNumber(phoneNumber: String?)
        fun setVoiceMail(show: Boolean, voiceMail: CharSequence?, checkbox: Boolean)
        val formListener: FormFactory.TextWatcherListener?
        fun isRadioSelected(): Boolean
        fun isPhoneNumberValid(): Boolean

        fun setRadioSelected(selected: Boolean)
    }
}
