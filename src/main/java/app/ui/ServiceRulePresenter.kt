package app.ui

import android.Manifest
import android.app.Activity
import android.provider.ContactsContract
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceCharacteristic
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceStateRule
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * One business-call service row: shows the service's description, its forwarding number
 * ("targetPhoneNum"), its voicemail choice ("isVoicemailActive") and its time rules, keeps what the
 * customer changes and answers it as the VasService to save. Rules are edited in the rule editor
 * sheet, which reports back to the screen's fragment; the row's index is the request code of its
 * contact picker, so only the row that asked takes the picked number.
 */
class ServiceRulePresenter(
    view: ServiceRuleContract.View,
    router: ServiceRuleContract.Router,
    private val languageService: Translator,
    private val phoneNumberTool: PhoneNumberHelper,
    private val permissions: RxPermissions?
) : BasePresenter3<ServiceRuleContract.View, ServiceRuleContract.Router, Any>(view, router),
    ServiceRuleContract.Presenter {

    private var current: VasService = VasService()
    private var contactRequestCode = -1
    private var binding = false
    private var edited = false

    override val service: VasService
        get() {
            val result = VasService(current.id)
            result.name = current.name
            result.label = current.label
            result.description = current.description
            // The row's switch decides the state.
            result.state = if (mView.isPhoneNumberValid()) "active" else "inactive"
            result.serviceStateRules = current.serviceStateRules
            result.serviceCharacteristics = current.serviceCharacteristics?.map { characteristic ->
                when (characteristic.name) {
                    TARGET_PHONE_NUMBER -> ServiceCharacteristic(characteristic.name, mView.getFieldsData().getValue())
                    VOICEMAIL_ACTIVE -> ServiceCharacteristic(characteristic.name, mView.isRadioSelected().toString())
                    else -> characteristic
                }
            }
            return result
        }

    override fun openRuleEditor(service: VasService, details: ManageBusinessCallDetailResponse?, requestCode: Int) {
        current = service
        contactRequestCode = requestCode
        binding = true
        mView.showPhoneNumber(VasServiceChecks.isDescriptionEmpty(service), service.description)
        // The voicemail box comes first: the number field's visibility depends on it.
        if (VasServiceChecks.hasVoicemailActive(service)) {
            mView.setVoiceMail(true, null, VasServiceChecks.getCharacteristicValue(VOICEMAIL_ACTIVE, service).toBoolean())
        } else {
            mView.hideRules()
        }
        mView.showVoiceMail(VasServiceChecks.hasTargetPhoneNum(service), VasServiceChecks.getCharacteristicValue(TARGET_PHONE_NUMBER, service))
        mView.showRules(true, service.serviceStateRules?.toMutableList() ?: mutableListOf())
        mView.setRadioSelected(service.isActive)
        binding = false

        mCompositeDisposable.add(mView.activityResultObservable
            .filter { it.requestCode == contactRequestCode && it.resultCode == Activity.RESULT_OK }
            .subscribe({ result -> readPickedNumber(result)?.let { number ->
                mView.setPhoneNumber(number)
                onChanged()
            } }, { Logger2.logException(it) }))
    }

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

    override fun setVoiceMailSelected(voiceMail: Boolean) {
        // A number is forwarded to only while voicemail is off.
        mView.setPhoneEnabled(!voiceMail && VasServiceChecks.hasTargetPhoneNum(current))
        onChanged()
    }

    override fun isValid(): Boolean = mView.isPhoneNumberValid()

    override fun validate(updateWarnings: Boolean): Boolean {
        // Only a shown number field has to hold a valid number.
        if (!mView.isVoiceMailChecked()) {
            return true
        }
        val valid = Validators.phoneValidator.validate(mView.getFieldsData().getValue() ?: "")
        if (updateWarnings) {
            mView.getFieldsData().setError(if (valid) null else languageService.getTranslationString(CoreResourceIds.StringIds.invalid_phone_number))
        }
        return valid
    }

    override fun formatPhone(phone: String): String = phoneNumberTool.formatE164(phone)

    override fun isEditing(): Boolean = edited

    override fun selectService(service: VasService) {
        // The rule editor gives back the service with its changed rules.
        current.serviceStateRules = service.serviceStateRules
        mView.showRules(true, service.serviceStateRules?.toMutableList() ?: mutableListOf())
        onChanged()
    }

    override fun attachFragment(fragment: BaseFragment<ManageTimeRulesContract.Presenter>) {
        // A new rule goes after the existing ones.
        mRouter.openRuleDialog(current.serviceStateRules?.size ?: 0, current.id, mView.getPhoneNumber(), null, current, fragment)
    }

    override fun editRule(rule: ServiceStateRule, fragment: BaseFragment<ManageTimeRulesContract.Presenter>) {
        mRouter.openRuleDialog(current.serviceStateRules?.indexOf(rule) ?: 0, current.id, mView.getPhoneNumber(), rule, current, fragment)
    }

    override fun reload() {
        // Opens the contact picker once reading the contacts is allowed.
        if (permissions == null) {
            mRouter.pickContact(contactRequestCode)
            return
        }
        mCompositeDisposable.add(permissions.request(Manifest.permission.READ_CONTACTS)
            .filter { it }
            .subscribe { mRouter.pickContact(contactRequestCode) })
    }

    private fun onChanged() {
        if (binding) {
            return
        }
        edited = true
        mView.formListener?.onStateChanged(true)
    }

    companion object {
        private const val TARGET_PHONE_NUMBER = "targetPhoneNum"
        private const val VOICEMAIL_ACTIVE = "isVoicemailActive"
    }
}
