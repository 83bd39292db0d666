/*
 * Router whose only route, openTermsPage, reads the top-up terms URL from the payment settings at
 * call time and hands it to the inherited openUrl.
 */
package app.ui;

import android.content.Context;

import app.ui.PaymentContracts.PaymentRouter;

import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;

public final class TopupTermsRouter extends BaseRouter implements PaymentRouter {
    IPaymentSettings paymentSettings;

    public TopupTermsRouter(Context context, IPaymentSettings iPaymentSettings) {
        super(context);
        this.paymentSettings = iPaymentSettings;
    }

    @Override
    public final void openTermsPage() {
        openUrl(this.paymentSettings.getTopupTermsOfPaymentUrl());
    }
}
