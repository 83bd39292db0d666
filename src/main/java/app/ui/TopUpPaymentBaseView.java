/*
 * Router built on a Context that keeps the given PaymentNavigator in paymentDataSource and adds no
 * behaviour of its own.
 */
package app.ui;

import android.content.Context;

public final class TopUpPaymentBaseView
        extends BaseRouter
        implements PaymentMethodsContract.PaymentMethodsCallbacks {

    protected PaymentNavigator paymentDataSource;

    public TopUpPaymentBaseView(Context context, PaymentNavigator paymentDataSource) {
        super(context);
        this.paymentDataSource = paymentDataSource;
    }
}
