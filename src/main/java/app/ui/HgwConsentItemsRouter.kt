/*
 * Router that builds the items view by passing its context and both lists to the
 * SettingsNavigator.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup

class HgwConsentItemsRouter(context: Context,private val settingBuilder: SettingsNavigator) : BaseRouter(context), HgwConsentItemsContract.Router {
    override fun buildItemsView(urls: List<String>, linkTitles: List<String>): ViewGroup {
        return settingBuilder.createSettingsCardView(mContext, urls, linkTitles);
    }

}
