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
    }
}
