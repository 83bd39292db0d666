/*
 * Router for the pending change screen. Its single action returns the user to the home activity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem

/**
 * The router to be used for navigation in the pending change screen.
 */
class PendingChangeRouterImpl(context: Context, private val menuEmitter: IMenuEventEmitter,
                              private val homeBuilder: IntentFactory) : BaseRouter(context), PendingChangeContract.PendingChangeRouter {
    override fun navigateToHome() {
        // The overview menu item is selected first. The home intent is then built and started from
        // the router's stored context.
        menuEmitter.changeMenuItem(AppMenuItem(AppMenuItem.MenuItem.OVERVIEW))
        val intent: Intent = homeBuilder.provideHomeActivityIntent(mContext)
        mContext.startActivity(intent)
    }
}
