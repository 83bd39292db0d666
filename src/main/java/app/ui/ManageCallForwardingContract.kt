/*
 * Three interfaces wire the call forwarding sheet. The presenter calls View to render and validate
 * the items and Interactor to load and save them. Interactor reports back through
 * onServicesLoaded, onSaved and onError.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedServices
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

/**
 * The call forwarding sheet of a line: its forwarding services as items, saved together.
 */
class ManageCallForwardingContract {

    interface View : PresentableView<Presenter> {
        /**
         * validationCount receives the item's index in the loaded list.
         */
        fun addItem(item: VasService, validationCount: Int)
        /**
         * The flag asks the items to check their contact pickers too; the presenter passes true
         * right before saving.
         */
        fun validateItems(shouldValidateContactPicker: Boolean): Boolean
        fun isInputValid(): Boolean
        fun getServices(): List<VasService>
        fun showLoading()
        fun hideLoading()
        fun getServiceId(): String
        fun clearItems()
        fun getSubmitButton(): ActionButton
        fun showError(message: String?)
        /**
         * The presenter passes null after a successful save.
         */
        fun finishWithResult(messageList: List<String>?)
    }

    interface Presenter : PasscodeScreenView {
        fun onValidationChanged(valid: Boolean)
        fun onRetry()
        fun onServicesLoaded(services: ValueAddedServices?)
        fun onSaved()
        fun onError(t: Throwable)
    }

    interface Interactor : BaseInteractor<Presenter> {
        fun loadServices(serviceId: String)
        fun saveServices(serviceId: String, services: ValueAddedServices)
    }
}
