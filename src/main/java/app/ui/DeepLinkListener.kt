/*
 * Callback contract for the three outcomes of resolving a deep link.
 */
package app.ui

import android.net.Uri

interface DeepLinkListener {
    fun onError()
    fun onLink(link: Uri?)
    fun onNoLink()
}
