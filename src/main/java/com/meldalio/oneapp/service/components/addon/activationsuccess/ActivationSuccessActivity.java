package com.meldalio.oneapp.service.components.addon.activationsuccess;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import javax.inject.Inject;

import app.ui.BaseInteractor;
import app.ui.ComponentProvider;
import app.ui.ContentPresenter;
import app.ui.MessageContract;
import app.ui.NavigationRouter;
import app.ui.ScreenFactory2;
import app.ui.ServiceComponentVisitor;

/**
 * Success screen shown after an addon activation. Its texts come from the launching intent's
 * extras, under keys prefixed with "ActivationSuccessActivity."; the button closes the screen.
 */
public class ActivationSuccessActivity extends BaseSuccessActivity<MessageContract.MessagePresenter>
        implements MessageContract.MessageView<MessageContract.MessagePresenter> {
    @Inject
    public ScreenFactory2 mBuilder;
    @Inject
    public IAppRatingBuilder mAppRatingBuilder;

    /**
     * Injection runs first, as in the other success screens, so the fields are set before the
     * presenter is made.
     */
    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        setPresenter(new ActivationSuccessPresenter(this));
    }

    public final String getSuccessTitle() {
        return getIntent().getStringExtra("ActivationSuccessActivity.title");
    }

    public final String getSuccessMessage() {
        return getIntent().getStringExtra("ActivationSuccessActivity.successMessage");
    }

    /**
     * Shows the title and message of the intent; both actions close the screen.
     */
    static final class ActivationSuccessPresenter
            extends ContentPresenter<ActivationSuccessActivity, NavigationRouter, BaseInteractor<?>> {

        ActivationSuccessPresenter(ActivationSuccessActivity view) {
            super(view);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            mView.setTitle(mView.getSuccessTitle());
            mView.setMessage(mView.getSuccessMessage());
        }

        @Override
        public void onPrimaryAction() {
            mView.finish();
        }

        @Override
        public void onSecondaryAction() {
            mView.finish();
        }
    }
}
