package app.ui

/**
 * A row of the device bundle card: one offer of the prolongation listing.
 */
class PlanItem {

    /**
     * What a plan row shows; planId is the offer's product id.
     */
    class ViewModel(val planId: String?, val title: String?, val subtitle: String?, val isBestOffer: Boolean)
}
