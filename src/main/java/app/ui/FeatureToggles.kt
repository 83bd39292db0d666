package app.ui

import javax.inject.Inject

/**
 * The switches of the contract prolongation. The alternate plan-list flow is off until the CMS
 * turns it on.
 */
@Marker
class FeatureToggles @Inject constructor() {

    val cmdCmsSettings = CmdCmsSettings()

    class CmdCmsSettings {
        /** The price footer under the steps, whose tap opens the cart summary. */
        var enableFooterPriceDetail: Boolean = true
        /** The footer's recurring price has a label of its own. */
        var showFooterCustomRecurringLabel: Boolean = false
        var enableAlternateFlow: Boolean = false
        /** The identity confirmation of the number's owner; without it only a non-empty personal id is asked. */
        var identityConfirmation: IdentityConfirmation? = null
    }

    /** Whether the owner's identity is confirmed, and the pattern a personal id must match. */
    class IdentityConfirmation(val enabled: Boolean, val personalIdPattern: String?)
}
