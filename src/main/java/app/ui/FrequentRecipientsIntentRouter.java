/*
 * Router for the frequent recipients list. To open a contact detail, it asks the
 * PaymentNavigator's createErrorIntent for an intent built from the context, product id and phone
 * number, then starts that intent from the router's context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import app.ui.FrequentRecipientsContract.FrequentRecipientsRouter;

public final class FrequentRecipientsIntentRouter extends BaseRouter implements FrequentRecipientsRouter {

    protected PaymentNavigator navigator;

    public FrequentRecipientsIntentRouter(Context context, PaymentNavigator navigator) {
        super(context);
        this.navigator = navigator;
    }

    @Override
    public final void openContactDetail(String productId, String phoneNumber) {
        Intent intent = this.navigator.createErrorIntent(mContext, productId, phoneNumber);
        mContext.startActivity(intent);
    }
}
