/*
 * Router for the frequent recipients card. It adds nothing to BaseRouter beyond passing the
 * context to it.
 */
package app.ui;

import android.content.Context;

import app.ui.FrequentRecipientsCardContract.FrequentRecipientsCardRouter;

public final class FrequentRecipientsRouterImpl extends BaseRouter
        implements FrequentRecipientsCardRouter {

    public FrequentRecipientsRouterImpl(Context context) {
        super(context);
    }

}
