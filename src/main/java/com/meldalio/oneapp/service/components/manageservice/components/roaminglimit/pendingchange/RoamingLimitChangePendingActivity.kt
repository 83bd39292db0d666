/*
 * An activity that reuses the base success screen for a pending roaming limit change and gets its
 * presenter through dependency injection.
 */
package com.meldalio.oneapp.service.components.manageservice.components.roaminglimit.pendingchange

import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.PendingChangeContract
import app.ui.PendingChangeViewContract
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity

class RoamingLimitChangePendingActivity : BaseSuccessActivity<PendingChangeViewContract>(), PendingChangeContract.PendingChangeView {

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
        // Runs after bind, which fills mServiceBuilder; calling it earlier would read an
        // uninitialised lateinit field.
        mServiceBuilder.build(this)
    }
}
