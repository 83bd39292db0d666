package app.ui

/**
 * The steps of buying a contract, in the order the checkout goes through them.
 */
enum class CheckoutStep {
    SELECT_BUNDLE,
    SELECT_TARIFF_PLAN,
    SELECT_PAYMENT_PERIOD,
    CUSTOMIZE_DEVICE,
    ENTER_CONTACT,
    DELIVERY_ADDRESS,
    UPFRONT_PAYMENT_METHOD
}
