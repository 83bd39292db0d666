/*
 * Builds the Intent that opens EShopActivity at a given URL, and keeps its stream and navigator
 * dependencies as public properties.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.eshop.webshop.EShopActivity
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream

class EShopIntentFactory(val stream: IServiceModelStream, val serviceNavigator: IntentFactory, val cartNavigator: AuthSessionManager) : ShopIntentFactory, ShopBuilder {

    /**
     * The URL goes into the EXTRA_URL extra as given, with no check, so an empty string is passed
     * on unchanged.
     */
    override fun createIntent(context: Context, url: String): Intent {
        return Intent(context, EShopActivity::class.java)
                .putExtra(EShopActivity.EXTRA_URL, url)
    }
}
