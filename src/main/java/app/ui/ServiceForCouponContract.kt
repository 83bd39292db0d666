package app.ui

import com.meldalio.oneapp.service.data.entities.Coupon
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset

/**
 * The choice of the service a redeemed coupon is used for: the coupon, a description and the
 * customer's services as radio rows; submitting redeems the coupon for the chosen one.
 */
class ServiceForCouponContract {

    interface ServiceForCouponView : PresentableView<ServiceForCouponPresenter> {
        fun getCoupon(): Coupon?

        fun addItem(item: CardItem<*>)

        fun showItems(items: MutableList<CardItem<*>>)

        fun hideSubmitButtonContainer()

        fun enableSubmitButton()

        fun showContent()

        fun showEmptyState()
    }

    interface ServiceForCouponPresenter : PasscodeScreenView {
        fun loadServices(coupon: Coupon?)

        fun onServiceSelected(service: ManageableAsset)

        /** Redeems the coupon's offer (by its detail id) for the chosen service. */
        fun onSubmit(couponDetailId: String?)

        /** The payload that unchecks the row chosen before. */
        fun getSelectionPayload(): Any?
    }

    interface ServiceForCouponRouter : NavigationRouter {
        fun openSuccess(productName: String?)
    }
}
