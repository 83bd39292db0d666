package app.ui

/**
 * What a payment screen asks of its presenter (BasePaymentPresenter2 does the work): pay, and tell
 * which method view the customer opened; the id of the last payment method paid with is kept.
 */
interface PaymentPresenterContract {
    /** The pay button. */
    fun onPayClicked()

    fun openPaymentMethodView()

    fun openGooglePay()

    fun storeSelectedPaymentId(paymentId: String)

    fun getStoredPaymentId(): String?
}
