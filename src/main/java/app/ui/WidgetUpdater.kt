/*
 * Sends logout and retry broadcasts to the app's widget providers and picks widget colors by
 * theme. Each color getter reads isDarkTheme. That value comes from the stored theme setting; for
 * the user-preferred theme it comes from the saved AppTheme night mode, and when that follows the
 * system, from the system's night-mode flag. The theme provider is fetched through its Lazy on
 * each read, so each color read reflects the settings at that moment.
 */
package app.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.meldalio.oneapp.appwidget.component.billseparatorwidget.AppBillSeparatorWidgetProvider
import com.meldalio.oneapp.appwidget.component.servicewidget.AppServiceWidgetProvider
import com.meldalio.oneapp.coreinterface.data.enums.Theme
import dagger.Lazy

class WidgetUpdater(private val context: Context, private val themeLazy: Lazy<ColorThemeProvider>) : WidgetUpdaterContract {

    /**
     * Uses the context argument rather than the stored one. It sends the same logout action to
     * both widget providers, each through its own explicit intent.
     */
    override fun sendLogoutBroadcast(context: Context) {
        val intent = Intent("DT_WIDGET_ACTION_logout")
        intent.component = ComponentName(context, AppServiceWidgetProvider::class.java)
        context.sendBroadcast(intent)

        val billSeperatorIntent = Intent("DT_WIDGET_ACTION_logout")
        billSeperatorIntent.component = ComponentName(context, AppBillSeparatorWidgetProvider::class.java)
        context.sendBroadcast(billSeperatorIntent)
    }

    /**
     * Only the service widget provider receives the retry action, sent through the constructor's
     * context.
     */
    override fun sendRetryBroadcast() {
        val intent = Intent("DT_WIDGET_ACTION_retryProfile")
        intent.component = ComponentName(context, AppServiceWidgetProvider::class.java)
        context.sendBroadcast(intent)
    }

    /**
     * Recomputed on each access. A null theme, and any theme not listed, count as light.
     */
    private val isDarkTheme: Boolean
        get() {
            val colorThemeProvider = themeLazy.get()
            return colorThemeProvider.themeSettings.theme?.run {
                when (this) {
                    Theme.LIGHT -> false
                    Theme.DARK -> true
                    Theme.USER_PREFERRED -> {
                        // The cast throws ClassCastException if the preferences object is not an
                        // AppConfigProvider.
                        val globalPreferences = colorThemeProvider.mCoreGlobalPreferencesLazy.get() as AppConfigProvider
                        // A missing AppTheme key defaults to following the system, which leads to
                        // the uiMode check below.
                        val appTheme = globalPreferences.getInt(
                                "AppTheme", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        when (appTheme) {
                            AppCompatDelegate.MODE_NIGHT_NO -> false
                            AppCompatDelegate.MODE_NIGHT_YES -> true
                            else -> {
                                // Masking uiMode keeps only the night bits. Undefined and any
                                // other value count as light.
                                val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                                when (nightModeFlags) {
                                    Configuration.UI_MODE_NIGHT_YES -> true
                                    Configuration.UI_MODE_NIGHT_NO -> false
                                    Configuration.UI_MODE_NIGHT_UNDEFINED -> false
                                    else -> false
                                }
                            }
                        }
                    }
                    else -> false
                }
            } ?: false
        }

    /**
     * Each of the three colors is either the dark or the light palette entry, chosen by
     * isDarkTheme.
     */
    override val primaryColor: Int
        get() = if (isDarkTheme) ColorResources.Palette.darkPrimary else ColorResources.Palette.lightPrimary

    override val secondaryColor: Int
        get() = if (isDarkTheme) ColorResources.Palette.darkSecondary else ColorResources.Palette.lightSecondary

    override val accentColor: Int
        get() = if (isDarkTheme) ColorResources.Palette.darkAccent else ColorResources.Palette.lightAccent

}
