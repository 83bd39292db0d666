/*
 * Opens a screen by starting the intent that ServiceBuilder builds for the given title, using the
 * router's context.
 */
package app.ui

import android.content.Context

class ActivityLauncher constructor(
        private val context: Context,
        private val serviceBuilder: ServiceBuilder)
    : BaseRouter(context), Launcher {

    override fun openScreen(title: String) = context.startActivity(ServiceBuilder.createScreenIntent(mContext, title))
}
