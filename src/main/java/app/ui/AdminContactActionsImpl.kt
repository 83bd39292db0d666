/*
 * Routes admin contact actions outward: a non-null number opens as an encoded tel: URI, and a
 * non-null email starts the external email activity; nulls do nothing.
 */
package app.ui

import android.content.Context
import android.net.Uri

class AdminContactActionsImpl(context: Context)
    : BaseRouter(context), AdminContactContract.AdminContactActions {

    override fun callNumber(number: String?) {
        number?.let {
            openUrl(Uri.parse("tel:" + Uri.encode(it)).toString())
        }
    }

    override fun emailAddress(emailAddress: String?) {
        emailAddress?.let {
            startExternalEmailActivity(it)
        }
    }
}
