/*
 * Opens the system contact picker for phone entries from the back-navigation hook. It starts the
 * picker for a result with request code 1 and logs any exception, including a context that is not
 * a BaseActivity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.meldalio.oneapp.core.base.BaseActivity

class ContactPicker2(
    context: Context,
    private val stringProvider: ServiceBuilder
) : BaseRouter(context), PrepaidBalanceTransferContract.Router {

    override fun navigateBack() {
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
            // setType clears the data URI given above, so the picker is resolved by the phone MIME
            // type alone.
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            (mContext as BaseActivity<*>).startActivityForResult(intent, 1)
        } catch (e: Exception) {
            Logger2.logError(e)
        }

    }
}
