/*
 * Opens the rule editor as a bottom sheet and starts the system contact picker to choose a phone
 * number.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceStateRule
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

class ServiceRuleRouter(context: Context, private val serviceBuilder: ServiceNavigator) : BaseRouter(context), ServiceRuleContract.Router {

    override fun  openRuleDialog(index: Int, serviceId: String?, parentVasId: String?, state: ServiceStateRule?, parentService: VasService, fragment: BaseFragment<ManageTimeRulesContract.Presenter>) {
        mFragmentCallback.openBottomSheetFragment(serviceBuilder.createFragmentWithIndex(fragment, state, serviceId, parentVasId, parentService, index))
    }

    override fun pickContact(requestCode: Int) {
        // Any failure here is logged and the picker does not open, including a context that is not
        // a BaseActivity or no app that can handle the pick.
        try {
            val contactPickerIntent  = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            // setType clears the data URI set by the constructor, so the phone content type alone
            // selects the picker.
            contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            (mContext as BaseActivity<*>).startActivityForResult(contactPickerIntent, requestCode)
        } catch (ex: Exception) {
            AppLog.log(ex)
        }
    }
}
