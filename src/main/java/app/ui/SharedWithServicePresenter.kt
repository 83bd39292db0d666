/*
 * Turns one shared-service row into a VasService update. It compares the row's switch and limit
 * with the loaded service and returns only the changes, or null when nothing changed.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedWithService
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceCharacteristic
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

class SharedWithServicePresenter(view: SharedServiceContracts.SharedServiceView) :
        BasePresenter3<SharedServiceContracts.SharedServiceView, NavigationRouter, BaseInteractor<*>>(view),
        SharedServiceContracts.SharedServicePresenter {

    /**
     * Must be set before toVasService is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedWithService: SharedWithService

    override fun setSharedWithService(sharedWithService: SharedWithService) {
        this.sharedWithService = sharedWithService
    }

    override fun toVasService(): VasService? {
        val service = VasService(sharedWithService.id)

        service.state = if (mView.isActive) "active" else "inactive"
        // A changed state alone is enough to produce an update.
        var hasChanges = !sharedWithService.state.equals(service.state)
        val characteristics = mutableListOf<ServiceCharacteristic>()
        // The limit counts only when the row is active and has a non-empty limit. For example, if
        // the stored limit is "5" and the view shows "5" with the same state, the result is null.
        if (mView.isActive && !mView.limit.isNullOrEmpty()) {
            val limit = mView.limit
            if (!sharedWithService.limit.equals(limit)) {
                characteristics.add(ServiceCharacteristic("dataLimit", limit))
                hasChanges = true
            }
        }

        // serviceCharacteristics is set only when the limit changed, and otherwise left as the
        // constructor set it.
        if (characteristics.isNotEmpty())
            service.serviceCharacteristics = characteristics

        return if (hasChanges) {
            service
        } else {
            null
        }
    }
}
