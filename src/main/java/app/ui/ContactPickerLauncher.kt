/*
 * Opens the system contact picker for phone entries, and the result returns to the hosting
 * activity under the given request code.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.meldalio.oneapp.core.base.BaseActivity

class ContactPickerLauncher(context: Context) :
        BaseRouter(context), ContactPickerContract.ContactPickerNavigation {

    override fun launchPicker(requestCode: Int) {
        // A context that is not a BaseActivity, or no app able to handle the intent, throws here.
        // The exception is only logged, so no result arrives.
        try {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            (mContext as BaseActivity<*>).startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            Logger2.log(e)
        }

    }
}
