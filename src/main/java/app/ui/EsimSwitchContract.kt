package app.ui

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct

/**
 * The switch of a service's SIM to an eSIM: the customer enters the ICCID of the new eSIM and
 * submits it.
 */
class EsimSwitchContract {

    interface Presenter : PasscodeScreenView

    interface View2 : PresentableView<Presenter> {
        /** Null when the screen was opened without the service. */
        fun getDetailedProduct(): DetailedProduct?
        fun getIccidInput(): CharacteristicValue2
        fun getSubmitButton(): ActionButton
        fun showAlert(titleId: String)
        /** Closes the screen and tells the screen it was opened from. */
        fun finish()
    }
}
