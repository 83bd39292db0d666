/*
 * Implements the info router by handing the URL to the inherited openUrl, and keeps the context
 * and payment attacher it was given at construction.
 */
package app.ui;

import android.content.Context;

public final class JuvoLoanRouterImpl extends BaseRouter implements JuvoLoanInfoContract.JuvoLoanInfoRouter {
    protected PaymentAttacher paymentBuilder;
    protected Context context;

    public JuvoLoanRouterImpl(Context context, PaymentAttacher paymentBuilder) {
        super(context);
        this.paymentBuilder = paymentBuilder;
        this.context = context;
    }

    @Override
    public void openInfoUrl(String url) {
        openUrl(url);
    }
}
