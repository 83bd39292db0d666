/*
 * Mutable header model whose state defaults to DONE; the one-argument constructor sets only the
 * state, leaving bundle type and title null.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.ServiceState
import com.meldalio.oneapp.serviceinterface.data.entities.profile.BundleType

data class PackageItem(var bundleType: BundleType? = null,
                       var title:String? = null,
                       var packageState: ServiceState = ServiceState.DONE) {

    constructor(state:ServiceState) : this(packageState = state)

}
