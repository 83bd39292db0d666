/*
 * Opens the bills overview by building an Intent from the static BillingIntents factory with the
 * router's context, then starting it from that same context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import app.ui.PayForOtherBillsContract.PayForOtherBillsRouterApi;

public final class PayForOtherBillsRouter extends BaseRouter implements PayForOtherBillsRouterApi {

    protected BillingIntents navigator;

    public PayForOtherBillsRouter(Context context, BillingIntents navigator) {
        super(context);
        this.navigator = navigator;
    }

    @Override
    public void openBillsOverview() {
        Intent intent = BillingIntents.createBillsOverviewIntent(mContext);
        mContext.startActivity(intent);
    }
}
