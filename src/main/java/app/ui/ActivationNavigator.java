/*
 * Routes the activation summary's info and terms links: each method asks the IntentFactory for an
 * intent built with the router's context and starts it from that same context.
 */
package app.ui;

import android.content.Context;

public final class ActivationNavigator extends BaseRouter implements ActivationSummaryViewContract.ActivationNavigation {
    protected final IntentFactory navigator;

    public ActivationNavigator(Context context, IntentFactory intentFactory) {
        super(context);
        this.navigator = intentFactory;
    }

    @Override
    public final void openInfoScreen() {
        this.mContext.startActivity(this.navigator.createInfoIntent(this.mContext));
    }

    @Override
    public final void openTermsScreen() {
        this.mContext.startActivity(this.navigator.createTermsIntent(this.mContext));
    }
}
