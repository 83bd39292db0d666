/*
 * Empty PaymentMethodsViewCallback that only keeps the TopUpPaymentPresenter it is given and adds
 * no behaviour of its own.
 */
package app.ui;

import app.ui.PaymentMethodsContract.PaymentMethodsView.PaymentMethodsViewCallback;

final class PaymentMethodsViewCallbackOne implements PaymentMethodsViewCallback {
    private final TopUpPaymentPresenter owner;

    public PaymentMethodsViewCallbackOne(TopUpPaymentPresenter topUpPaymentPresenter) {
        owner = topUpPaymentPresenter;
    }
}
