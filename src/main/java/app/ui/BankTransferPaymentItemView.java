/*
 * Router for the bank transfer item that only passes its Context to BaseRouter.
 */
package app.ui;

import android.content.Context;

public final class BankTransferPaymentItemView extends BaseRouter implements BankTransferPaymentItemContracts.Router {

    public BankTransferPaymentItemView(Context context) {
        super(context);
    }
}
