/*
 * Router that performs a banner action by building an intent from the injected factory with its
 * context, then starting that activity from the same context.
 */
package app.ui;

import android.content.Context;

public final class IntentNavigationView extends BaseRouter implements BannerActionContracts.BannerActionView {

    private final IntentFactory intentFactory;

    public IntentNavigationView(Context context, IntentFactory intentFactory) {
        super(context);
        this.intentFactory = intentFactory;
    }

    @Override
    public final void onAction() {
        this.mContext.startActivity(this.intentFactory.createIntent(this.mContext));
    }
}
