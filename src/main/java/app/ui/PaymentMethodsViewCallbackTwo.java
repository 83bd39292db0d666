/*
 * Second empty PaymentMethodsViewCallback. It holds the TopUpPaymentPresenter passed in and
 * declares no methods.
 */
package app.ui;

import app.ui.PaymentMethodsContract.PaymentMethodsView.PaymentMethodsViewCallback;

final class PaymentMethodsViewCallbackTwo implements PaymentMethodsViewCallback {
    private final TopUpPaymentPresenter owner;

    public PaymentMethodsViewCallbackTwo(TopUpPaymentPresenter topUpPaymentPresenter) {
        owner = topUpPaymentPresenter;
    }
}
