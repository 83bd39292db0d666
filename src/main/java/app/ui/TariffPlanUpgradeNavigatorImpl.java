/*
 * Router for the tariff plan upgrade flow whose navigateToNext starts whatever activity the
 * IntentFactory builds from the router's context.
 */
package app.ui;

import android.content.Context;

public final class TariffPlanUpgradeNavigatorImpl extends BaseRouter implements TariffPlanUpgradeContract.TariffPlanUpgradeNavigator {

    private final IntentFactory intentFactory;

    public TariffPlanUpgradeNavigatorImpl(Context context, IntentFactory intentFactory) {
        super(context);
        this.intentFactory = intentFactory;
    }

    @Override
    public void navigateToNext() {
        // The intent is built from and started on the same mContext inherited from BaseRouter.
        mContext.startActivity(this.intentFactory.createIntent(this.mContext));
    }
}
