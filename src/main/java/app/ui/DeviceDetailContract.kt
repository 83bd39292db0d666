package app.ui

/**
 * The device detail card of the contract prolongation: the device's attributes (colour, storage)
 * are chosen with spinners that report to its presenter.
 */
class DeviceDetailContract {

    interface Presenter {
        /** An option of one of the device's attributes was chosen. */
        fun onValueSelected(optionValue: OptionValue)
    }
}
