package app.ui

class GiftContracts {

    interface Labeled : MessageView<CouponSelectionView> {
        /**
         * May return null.
         */
        fun getLabel(): String?
    }

    companion object
}
