/*
 * Starts the input screen for the chosen bill-identification method. Each open method builds an
 * Intent through a static BillingIntents factory with the router's context and launches it, so the
 * three methods differ only in which factory they call.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import app.ui.BillIdentificationMethodsContract.BillIdentificationMethodsRouterApi;

public final class BillIdentificationMethodsRouter extends BaseRouter implements BillIdentificationMethodsRouterApi {

    protected BillingIntents navigator;

    public BillIdentificationMethodsRouter(Context context, BillingIntents navigator) {
        super(context);
        this.navigator = navigator;
    }

    @Override
    public void openMobilePhoneNumber() {
        Intent intent = BillingIntents.createMobilePhoneNumberIntent(mContext);
        mContext.startActivity(intent);
    }

    @Override
    public void openBillingAccountNumber() {
        Intent intent = BillingIntents.createBillingAccountNumberIntent(mContext);
        mContext.startActivity(intent);
    }

    @Override
    public void openBarcodeScan() {
        Intent intent = BillingIntents.createBarcodeScanIntent(mContext);
        mContext.startActivity(intent);
    }
}
