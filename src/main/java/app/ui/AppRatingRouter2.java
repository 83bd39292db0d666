/*
 * Turns each settings-screen action into an Android screen launch. Most methods ask
 * SettingsNavigator for an Intent built from the stored context and start it. The feedback and
 * rating methods take their Intents from the app-rating builder instead. The read-more and TV PIN
 * reset launches use startActivityForResult with request codes 1 and 2, the same codes that
 * SettingsPresenter2.handleActivityResult tests.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;

public final class AppRatingRouter2 extends BaseRouter implements SettingsContract3.Router {
    protected final SettingsNavigator settingsNavigator;

    protected final ScreenFactory2 screenFactory;

    protected final IAppRatingBuilder appRatingBuilder;

    public AppRatingRouter2(Context context, SettingsNavigator settingsNavigator, ScreenFactory2 screenFactory,
                            IAppRatingBuilder appRatingBuilder) {
        super(context);
        this.settingsNavigator = settingsNavigator;
        this.screenFactory = screenFactory;
        this.appRatingBuilder = appRatingBuilder;
    }

    @Override
    public void openHgwDetail() {
        mContext.startActivity(settingsNavigator.getHgwDetailIntent(mContext));
    }

    @Override
    public void openTheme() {
        mContext.startActivity(settingsNavigator.getThemeIntent(mContext));
    }

    @Override
    public void openPrivacyConsent() {
        mContext.startActivity(settingsNavigator.getPrivacyConsentIntent(mContext));
    }

    @Override
    public void openLanguage() {
        mContext.startActivity(settingsNavigator.getLanguageIntent(mContext));
    }

    @Override
    public void openLanguageChange() {
        Intent intent = settingsNavigator.getLanguageChangeIntent(mContext);

        mContext.startActivity(intent);
    }

    @Override
    public void openUserFeedback() {
        // The feedback and rating screens both come from the app-rating builder, and both calls
        // pass true as the second argument.
        mContext.startActivity(appRatingBuilder.provideUserFeedbackScreen(mContext, true));
    }

    @Override
    public void openAppRating() {
        mContext.startActivity(appRatingBuilder.provideAppRatingScreen(mContext, true));
    }

    @Override
    public void openSettings() {
        mContext.startActivity(settingsNavigator.getSettingsIntent(mContext));
    }

    /**
     * Casts the stored context to Activity so that a result can come back, so this router must be
     * built with an Activity context or this throws ClassCastException. Request code 1 is one of
     * the two codes that SettingsPresenter2.handleActivityResult checks.
     */
    @Override
    public void openReadMore() {
        ((Activity) mContext).startActivityForResult(settingsNavigator.getReadMoreIntent(mContext), 1);
    }

    /**
     * Needs the same Activity context. Request code 2 pairs with the tvPinResetMessage branch of
     * SettingsPresenter2.handleActivityResult.
     */
    @Override
    public void openTvPinReset() {
        ((Activity) mContext).startActivityForResult(settingsNavigator.getTvPinResetIntent(mContext), 2);
    }
}
