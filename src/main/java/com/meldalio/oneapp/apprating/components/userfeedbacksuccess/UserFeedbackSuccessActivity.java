/*
 * Builds the thank-you screen's presenter after injection. Its router gets false for the settings
 * flag, so this screen reads no intent extra.
 */
package com.meldalio.oneapp.apprating.components.userfeedbacksuccess;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import javax.inject.Inject;

import app.ui.AppRatingBuilder;
import app.ui.AppRatingInjector;
import app.ui.AppRatingScreenContract;
import app.ui.AppRatingScreenRouter;
import app.ui.ComponentProvider;
import app.ui.MessageContract;
import app.ui.UserFeedbackSuccessPresenter;

/**
 * The thank-you screen after a feedback was sent; its button closes it.
 */
public class UserFeedbackSuccessActivity extends BaseSuccessActivity<MessageContract.MessagePresenter>
        implements AppRatingScreenContract.View {

    @Inject
    public AppRatingBuilder mBuilder;
    @Inject
    public IAppRatingBuilder mAppRatingBuilder;

    /**
     * Injection must run first because the router is built from the injected IAppRatingBuilder.
     */
    @Override
    protected void initPresenter() {
        ((AppRatingInjector) ComponentProvider.getComponent()).injectUserFeedbackSuccessActivity(this);
        setPresenter(new UserFeedbackSuccessPresenter(this, new AppRatingScreenRouter(this, mAppRatingBuilder, false),
                mLanguageService));
    }
}
