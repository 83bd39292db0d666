package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

/**
 * A call forwarding item: one forwarding service with its target number (picked from the contacts
 * or typed), the seconds before forwarding and the voicemail choice.
 */
class ContactPickerContract {

    interface ContactPickerNavigation : NavigationRouter {
        fun launchPicker(requestCode: Int)
    }

    /**
     * Told when the customer changes an item, so the other items are checked again.
     */
    interface ItemSelectionChangeListener {
        fun onItemSelectionChanged()
    }

    interface View : PresentableView<Presenter>, BaseFragmentContract {
        fun setVoiceMail(show: Boolean, titleNumber: CharSequence?, check: Boolean)
        fun setForwardingSeconds(show: Boolean, seconds: Int?)
        fun setDescription(showDescription: Boolean, description: String?)
        fun setDividerVisible(visible: Boolean)
        fun setPhoneNumberField(show: Boolean, hintNumber: String?)
        fun setRadioSelected(selected: Boolean)
        fun isRadioSelected(): Boolean
        fun getPhoneNumberInput(): CharacteristicValue2
        fun getSecondsInput(): CharacteristicValue2
        fun setPhoneNumber(newNumber: String?)
        fun setPhoneNumberEnabled(enabled: Boolean)
        fun setPhoneNumberVisible(visible: Boolean)
        fun isPhoneNumberVisible(): Boolean
        fun isSecondsVisible(): Boolean
        fun isVoiceMailChecked(): Boolean
        fun getValidationResultListener(): ValidationResultListener?
        fun getItemSelectionChangeListener(): ItemSelectionChangeListener?
    }

    interface Presenter : PasscodeScreenView {
        /**
         * The index is the item's place in the list; it tells the item's contact picker result from
         * the others'.
         */
        fun bindService(service: VasService, index: Int)
        fun onVoiceMailChecked(checked: Boolean)
        fun onPhoneNumberActionClick()
        fun onRadioSelected()

        /**
         * Whether the input of a switched-on item is valid, without showing errors.
         */
        fun isValid(): Boolean

        /**
         * Checks the input and shows its errors; the number is checked only with validatePhoneNumber.
         */
        fun validateForwarding(validatePhoneNumber: Boolean): Boolean

        /**
         * Whether the customer changed the item.
         */
        fun canSave(): Boolean
        fun getService(): VasService
    }
}
