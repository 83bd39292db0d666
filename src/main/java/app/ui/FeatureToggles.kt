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
        var enableAlternateFlow: Boolean = false
    }
}
