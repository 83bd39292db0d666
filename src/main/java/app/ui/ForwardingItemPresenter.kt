/*
 * Presents one call forwarding service as an editable list item. bindService fills the view from a
 * VasService and wires the number input, the seconds input and the contact picker result to
 * onChanged, which marks the item edited and tells the sheet's listeners. isValid and
 * validateForwarding check only a selected item and only its visible fields. getService builds the
 * edited copy from the bound service and the view's current values. The item's index is its
 * request code, so picker launches and results pair up per item.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.provider.ContactsContract
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceCharacteristic
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * One call forwarding item. It shows the service's description, its target number
 * ("targetPhoneNum"), the seconds before forwarding ("secBefFw") and the voicemail choice
 * ("isVoicemailActive"), each only when the service has it; voicemail replaces the number. Every
 * change is reported to the sheet, which checks all items again and enables saving.
 */
class ForwardingItemPresenter(
    view: ContactPickerContract.View,
    router: ContactPickerContract.ContactPickerNavigation,
    languageService: Translator,
    private val phoneNumberTool: PhoneNumberHelper,
    private val permissions: RxPermissions?
) : BasePresenter3<ContactPickerContract.View, ContactPickerContract.ContactPickerNavigation, Any>(view, router),
    ContactPickerContract.Presenter {

    /**
     * The non-empty rule comes first, so an empty number shows the required message rather than
     * the invalid-number one.
     */
    private val phoneRule = ValidatorBuilder.of(Validators.nonEmptyValidator, languageService.getTranslationString(CoreResourceIds.StringIds.field_required))
        .andWithMessage(Validators.phoneValidator, languageService.getTranslationString(CoreResourceIds.StringIds.invalid_phone_number))
    /**
     * Seconds are only required; their range is not checked here.
     */
    private val secondsRule = ValidatorBuilder.of(Validators.nonEmptyValidator, languageService.getTranslationString(CoreResourceIds.StringIds.field_required))

    /**
     * The service last bound, from which getService copies the fields the item does not edit.
     */
    private var original = VasService()
    /**
     * The item's index, used both to launch the picker and to pick out its result; -1 until
     * bindService runs.
     */
    private var requestCode = -1
    /**
     * True while bindService fills the view, so that onChanged ignores the changes this causes.
     */
    private var binding = false
    /**
     * Becomes true on the first reported change after binding, and nothing here sets it back;
     * canSave returns it.
     */
    private var edited = false

    override fun bindService(service: VasService, index: Int) {
        original = service
        requestCode = index
        binding = true
        mView.setDescription(VasServiceChecks.isDescriptionEmpty(service), service.description)
        mView.setPhoneNumberField(VasServiceChecks.hasTargetPhoneNum(service), VasServiceChecks.getCharacteristicValue(TARGET_PHONE_NUMBER, service))
        // A missing or non-numeric value gives null, for example "20" gives 20 and "abc" gives
        // null.
        mView.setForwardingSeconds(VasServiceChecks.hasSecBefFw(service), VasServiceChecks.getCharacteristicValue(SECONDS_BEFORE_FORWARDING, service)?.toIntOrNull())
        // Voicemail comes after the number, which it hides while checked.
        mView.setVoiceMail(VasServiceChecks.hasVoicemailActive(service), null, VasServiceChecks.getCharacteristicValue(VOICEMAIL_ACTIVE, service).toBoolean())
        mView.setDividerVisible(true)
        mView.setRadioSelected(service.isActive)
        // Cleared only after all the setters have run, so none of their effects counts as a user
        // edit.
        binding = false

        // Only value changes are reported; the handler's other callbacks keep their defaults.
        val changes = object : ValidatableHandler {
            override fun onValueChanged(value: Any?) {
                onChanged()
            }
        }
        mView.getPhoneNumberInput().setValidator(phoneRule).setValidatableHandler(changes)
        mView.getSecondsInput().setValidator(secondsRule).setValidatableHandler(changes)

        // With several items on one screen, only the one whose index matches takes the picked
        // contact; cancelled picks are dropped and errors are logged.
        mCompositeDisposable.add(mView.activityResultObservable
            .filter { it.requestCode == requestCode && it.resultCode == Activity.RESULT_OK }
            .subscribe({ result -> readPickedNumber(result)?.let { number ->
                mView.setPhoneNumber(number)
                onChanged()
            } }, { Logger2.logException(it) }))
    }

    /**
     * Reads the number column of the first row behind the result's data uri; a missing uri, a
     * failed query or an empty cursor gives null, and use closes the cursor.
     */
    private fun readPickedNumber(result: ActivityResult): String? {
        val uri = result.data?.data ?: return null
        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
        mView.viewContext.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(projection[0]))
            }
        }
        return null
    }

    override fun onVoiceMailChecked(checked: Boolean) {
        mView.setPhoneNumberEnabled(!checked)
        // Unchecking shows the number again only if the bound service has a target number.
        mView.setPhoneNumberVisible(!checked && VasServiceChecks.hasTargetPhoneNum(original))
        onChanged()
    }

    override fun onPhoneNumberActionClick() {
        // The picker opens once reading the contacts is allowed.
        if (permissions == null) {
            mRouter.launchPicker(requestCode)
            return
        }
        // A refused permission is filtered out, so nothing opens and no message is shown.
        mCompositeDisposable.add(permissions.request(Manifest.permission.READ_CONTACTS)
            .filter { it }
            .subscribe { mRouter.launchPicker(requestCode) })
    }

    override fun onRadioSelected() {
        onChanged()
    }

    /**
     * An item that is not selected is never saved as active, so it always passes. A null value is
     * tested as "", so a selected item with a visible, empty number fails the non-empty rule.
     */
    override fun isValid(): Boolean {
        if (!mView.isRadioSelected()) {
            return true
        }
        // The rules are tested directly, so this check shows no error on the fields.
        val phoneValid = !mView.isPhoneNumberVisible() || phoneRule.test(mView.getPhoneNumberInput().getValue() ?: "")
        val secondsValid = !mView.isSecondsVisible() || secondsRule.test(mView.getSecondsInput().getValue() ?: "")
        return phoneValid && secondsValid
    }

    /**
     * Unlike isValid, this runs the fields' own validation, which shows their errors.
     */
    override fun validateForwarding(validatePhoneNumber: Boolean): Boolean {
        if (!mView.isRadioSelected()) {
            return true
        }
        var valid = true
        if (mView.isSecondsVisible()) {
            valid = mView.getSecondsInput().validate(false)
        }
        if (validatePhoneNumber && mView.isPhoneNumberVisible()) {
            // The field is validated before the earlier result is read, so both fields show their
            // errors even when the seconds already failed.
            valid = mView.getPhoneNumberInput().validate(false) && valid
        }
        return valid
    }

    override fun canSave(): Boolean = edited

    override fun getService(): VasService {
        val result = VasService(original.id)
        result.name = original.name
        result.label = original.label
        result.description = original.description
        result.state = if (mView.isRadioSelected()) "active" else "inactive"
        result.serviceStateRules = original.serviceStateRules
        // Characteristics are matched by name; unknown ones are kept unchanged, and a null list
        // stays null.
        result.serviceCharacteristics = original.serviceCharacteristics?.map { characteristic ->
            when (characteristic.name) {
                TARGET_PHONE_NUMBER -> ServiceCharacteristic(characteristic.name,
                    if (mView.isPhoneNumberVisible()) phoneNumberTool.formatE164(mView.getPhoneNumberInput().getValue()) else null)
                SECONDS_BEFORE_FORWARDING -> ServiceCharacteristic(characteristic.name, mView.getSecondsInput().getValue())
                VOICEMAIL_ACTIVE -> ServiceCharacteristic(characteristic.name, mView.isVoiceMailChecked().toString())
                else -> characteristic
            }
        }
        return result
    }

    private fun onChanged() {
        if (binding) {
            return
        }
        edited = true
        mView.getItemSelectionChangeListener()?.onItemSelectionChanged()
        // The selection listener is told first, then the validation listener gets the result of
        // isValid.
        mView.getValidationResultListener()?.onValidationResult(isValid())
    }

    companion object {
        private const val TARGET_PHONE_NUMBER = "targetPhoneNum"
        private const val SECONDS_BEFORE_FORWARDING = "secBefFw"
        private const val VOICEMAIL_ACTIVE = "isVoicemailActive"
    }
}
