/*
 * Builds the rating screen's presenter once the activity is injected, passing it a router made
 * from the injected builder and the intent's settings flag, plus the inherited mLanguageService,
 * the CMS rating settings, the prompt's preferences and the event tracker.
 */
package com.meldalio.oneapp.apprating.components.appratingscreen;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettingsProvider;
import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import javax.inject.Inject;

import app.ui.AppRatingInjector;
import app.ui.AppRatingPreferences;
import app.ui.AppRatingScreenContract;
import app.ui.AppRatingScreenPresenter;
import app.ui.AppRatingScreenRouter;
import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.MessageContract;

/**
 * The rating screen: rate the app in the store, or (when written feedback is on) write to us.
 * "EXTRA_FROM_SETTINGS" tells whether the settings opened it.
 */
public class AppRatingActivity extends BaseSuccessActivity<MessageContract.MessagePresenter>
        implements AppRatingScreenContract.View {

    /**
     * Filled by injectAppRatingActivity in initPresenter and null before it runs.
     */
    @Inject
    public IAppRatingBuilder mAppRatingBuilder;
    @Inject
    public IAppRatingSettingsProvider mSettingsProvider;
    @Inject
    public AppRatingPreferences mPreferences;
    @Inject
    public EventTracker mEventTracker;

    /**
     * Injection has to come first because the presenter's constructor call reads every injected
     * field.
     */
    @Override
    protected void initPresenter() {
        ((AppRatingInjector) ComponentProvider.getComponent()).injectAppRatingActivity(this);
        // A missing EXTRA_FROM_SETTINGS reads as false, and getAppRatingSettings is called once
        // here.
        setPresenter(new AppRatingScreenPresenter(this,
                new AppRatingScreenRouter(this, mAppRatingBuilder, getIntent().getBooleanExtra("EXTRA_FROM_SETTINGS", false)),
                mLanguageService, mSettingsProvider.getAppRatingSettings(), mPreferences, mEventTracker));
    }
}
