/*
 * Groups the view, presenter, interactor and router interfaces of the coupon redeem screen.
 * CouponPresenter is bound to a CouponView, which supplies the transformer around the redeem
 * request and receives the outcome through one of its show methods.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.Coupon

interface CouponContract {

    interface CouponView : PasscodeScreenView {

        fun showSuccess()
        fun showCoupon(coupon: Coupon)
        fun showRedeemError(message: String?)
        fun showGenericError()
        fun showInfoMessage(message: String?)
        /**
         * The returned transformer wraps the redeem Single before it is subscribed, so it sees the
         * errors already mapped.
         */
        fun createCouponErrorComposer(): TypeTransformer<Coupon>
        fun hideLoading()
    }

    interface CouponPresenter : BaseInteractor<CouponView> {
        fun redeemCoupon(code: String)
    }

    interface CouponInteractor : PresentableView<CouponView>, BaseFragmentContract {
        fun getCodeInput(): ActionButton
        fun showLoading()
        fun showInvalidCode(message: String)
        fun getResultObservable(): CharacteristicValue2
        fun showCouponError(message: String?)

    }

    interface CouponRouter : NavigationRouter {

        fun openCouponList()

        fun openCoupon(Coupon: Coupon)
    }
}
