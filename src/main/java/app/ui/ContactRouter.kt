/*
 * Routes the gift flow: it launches the system contact picker for a result, and it opens the
 * gift-sent screen by name through an intent from ServiceBuilder.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import app.ui.GiftContract.GiftRouter
import com.meldalio.oneapp.core.base.BaseActivity

class ContactRouter(private val context: Context, private val navigator: ServiceBuilder) : BaseRouter(context), GiftRouter {

    override fun startContactPicker(requestCode: Int) {
        try {
            val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            // The phone content type limits the picker to phone entries, and GiftPresenterImpl
            // later queries the returned URI for NUMBER.
            contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            (mContext as BaseActivity<*>).startActivityForResult(contactPickerIntent, requestCode)
        } catch (e: Exception) {
            // Any failure is only logged, and no picker opens; this includes the case where
            // mContext is not a BaseActivity.
            Logger2.logException(e)
        }
    }

    override fun openScreen(screenName: String) {
        mContext.startActivity(ServiceBuilder.createGiftSentIntent(mContext, screenName))
    }
}
