/*
 * Builds the consent screen's dialogs. The consent list and read-only flag pass unchanged to the
 * injected dialog factory, which has one method for each kind of dialog.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.core.base.BaseDialogFragment

class ConsentRouter(
        context: Context, private val dialogFactory: SettingsConfig,
        private val tracker: IntentFactory
) : BaseRouter(context), ConsentContracts.ConsentRouterContract {

    override fun createPrivacyDialog(pendingConsents: List<out TopUpModel>, readOnly: Boolean):
            BaseDialogFragment<*> = dialogFactory.createPrivacyDialog(pendingConsents, readOnly)

    override fun createConsentDialog(pendingConsents: List<out TopUpModel>, readOnly: Boolean):
            BaseDialogFragment<*> = dialogFactory.createConsentDialog(pendingConsents, readOnly)
}
