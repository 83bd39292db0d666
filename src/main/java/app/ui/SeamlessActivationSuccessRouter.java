package app.ui;

import android.content.Context;
import android.content.Intent;

import app.ui.SuccessContract.SuccessNavigator;

/**
 * Leaves the seamless activation success screen for home, closing the screens above it.
 */
public final class SeamlessActivationSuccessRouter extends BaseRouter implements SuccessNavigator {
    private final IntentFactory intentFactory;

    public SeamlessActivationSuccessRouter(Context context, IntentFactory intentFactory) {
        super(context);
        this.intentFactory = intentFactory;
    }

    @Override
    public final void navigateToHome() {
        Intent intent = intentFactory.intentForHome(mContext);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }
}
