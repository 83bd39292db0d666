package app.ui;

import android.app.Activity;
import android.content.Context;

/**
 * Where the payment success screen leads: the payment ends (the screen closes onto the one the
 * payment started from), or the loyalty points open.
 */
public class PaymentSuccessRouter extends BaseRouter implements LoyaltyPaymentContract.LoyaltyRouter {

    public PaymentSuccessRouter(Context context) {
        super(context);
    }

    @Override
    public void openPaymentMethods() {
        close();
    }

    @Override
    public void openLoyaltyPoints() {
        mContext.startActivity(LoyaltyIntents.createOverviewIntent(mContext));
        close();
    }

    @Override
    public void close() {
        ((Activity) mContext).finish();
    }
}
