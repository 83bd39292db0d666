package app.ui

/**
 * The navigator the prolongation's router opens the comparison of a tariff change with: the payment
 * navigator's compare screen.
 */
typealias OrderNavigator = PaymentNavigator
