/*
 * Routes child settings by asking the settings navigator for a consent summary with the same form
 * key, onboarding flag and privacy-consent flag.
 */
package app.ui

import android.content.Context

class SettingsRouterImpl(private val context: Context, private val mSettingsBuilder: SettingsNavigator,
                         private val authBuilder: AuthBuilder) : BaseRouter(context), ChildSettingsContracts.ChildSettingsRouter {
    override fun createChildSettingsScreen(formKey: String, isOnboarding: Boolean, isPrivacyConsent: Boolean): ConsentSummaryView<*> {
        return mSettingsBuilder.createConsentSummary(formKey,isOnboarding,isPrivacyConsent)
    }
}
