package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;

/**
 * Opens what the app rating screens lead to, with the intents of the app rating builder.
 */
public final class AppRatingScreenRouter extends BaseRouter implements AppRatingScreenContract.Router {

    protected final IAppRatingBuilder appRatingBuilder;
    /** Whether the settings opened the screens; the feedback screen is told so too. */
    protected final boolean fromSettings;

    public AppRatingScreenRouter(Context context, IAppRatingBuilder appRatingBuilder, boolean fromSettings) {
        super(context);
        this.appRatingBuilder = appRatingBuilder;
        this.fromSettings = fromSettings;
    }

    @Override
    public void openStoreRating() {
        try {
            mContext.startActivity(appRatingBuilder.provideGooglePlayRatingScreen(mContext));
        } catch (ActivityNotFoundException noStoreApp) {
            mContext.startActivity(appRatingBuilder.provideGooglePlayFallback(mContext));
        }
    }

    @Override
    public void openUserFeedback() {
        mContext.startActivity(appRatingBuilder.provideUserFeedbackScreen(mContext, fromSettings));
    }

    @Override
    public void openFeedbackSuccess() {
        mContext.startActivity(AppRatingBuilder.provideUserFeedbackSuccessScreen(mContext));
    }

    @Override
    public void close() {
        ((Activity) mContext).finish();
    }
}
