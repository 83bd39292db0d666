/*
 * Backs out of the PUK code screen by opening the home screen built by the intent factory.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public final class HomeRouter extends BaseRouter implements PukCodeRetrievalContracts.RouterContract {
    protected final IntentFactory intentFactory;

    public HomeRouter(Context context, IntentFactory homeNavigationFactory) {
        super(context);
        intentFactory = homeNavigationFactory;
    }

    @Override
    public final void onBack() {
        Intent intent = intentFactory.intentForHome(mContext);
        // setFlags replaces any flags the factory set. CLEAR_TOP closes the activities above an
        // existing home instance instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }
}
