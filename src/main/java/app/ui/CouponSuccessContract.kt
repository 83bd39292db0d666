package app.ui

/**
 * The screen after a coupon was redeemed: it names the product the coupon was redeemed for; its
 * button goes home.
 */
class CouponSuccessContract {

    /** The screen's side (its presenter is a ServiceSelectionView). */
    interface Presenter : MessageContract.MessageView<ServiceSelectionView> {
        fun getProductName(): String

        fun finish()
    }
}
