/*
 * Declares the contracts for a single shared-service row: its presenter turns the row's state into
 * a service update, and its view exposes the switch and limit.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedWithService
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

class SharedServiceContracts {
    interface SharedServicePresenter : PasscodeScreenView {
        fun toVasService(): VasService?
        fun setSharedWithService(sharedWithService: SharedWithService)
    }

    interface SharedServiceView : PresentableView<SharedServicePresenter> {
        /**
         * The limit the user entered; it can be null or empty.
         */
        val limit: String?
        val isActive: Boolean
    }

    interface Callback {
        /**
         * Implemented by SharedDataView to receive the row's completion.
         */
        fun onDone()
    }
}
