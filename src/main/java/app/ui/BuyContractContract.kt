package app.ui

/**
 * Groups the contracts of the buy contract (contract prolongation) screen.
 */
class BuyContractContract {

    /**
     * The host screen that stacks one card per checkout step.
     */
    interface TariffChangeView {
        /**
         * Follows the continue button of the current card.
         */
        fun setEnabled(enabled: Boolean)
    }
}
