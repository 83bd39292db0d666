/*
 * Declares the widget broadcasts for logout and retry, and the three theme-dependent widget
 * colors.
 */
package app.ui

import android.content.Context

interface WidgetUpdaterContract {

    fun sendLogoutBroadcast(context: Context)
    fun sendRetryBroadcast()

    val primaryColor: Int
    val secondaryColor: Int
    val accentColor: Int

}
