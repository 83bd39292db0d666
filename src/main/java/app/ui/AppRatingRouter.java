package app.ui;

import android.content.Context;
import android.content.Intent;

public final class AppRatingRouter extends BaseRouter implements AppRatingContract.Router {

    protected final IntentFactory intentFactory;

    public AppRatingRouter(Context context, IntentFactory intentFactory) {
        super(context);
        this.intentFactory = intentFactory;
    }

    @Override
    public final void openRatingActivity() {
        Intent intent = intentFactory.createRatingIntent(mContext);
        // If mContext is not an Activity, Android requires the intent to carry
        // FLAG_ACTIVITY_NEW_TASK.
        mContext.startActivity(intent);
    }
}
