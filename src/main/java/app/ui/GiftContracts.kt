/*
 * Groups a MessageView contract that is extended with an optional text label.
 */
package app.ui

import app.ui.MessageContract.MessageView

class GiftContracts {

    interface Labeled : MessageView<CouponSelectionView> {
        fun getLabel(): String?
    }

    companion object
}
