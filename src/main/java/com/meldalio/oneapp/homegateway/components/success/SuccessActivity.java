/*
 * Closing screen of the gateway setup. The presenter fills the title and subtitle from translated
 * strings in its onCreate. The primary action opens the home gateway screen and closes this one,
 * and the secondary action only closes it.
 */
package com.meldalio.oneapp.homegateway.components.success;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

import javax.inject.Inject;

import app.R;
import app.ui.BasePresenter3;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.LanguageService;
import app.ui.MessageContract;

/**
 * The end of the home gateway's setup: the gateway is ready. Done opens the home gateway and
 * closes this screen.
 */
public class SuccessActivity extends BaseSuccessActivity<SuccessActivity.SuccessPresenter>
        implements MessageContract.MessageView<SuccessActivity.SuccessPresenter> {

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public LanguageService languageService;

    @Override
    public void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        // The presenter is made after injection because its onCreate and onPrimaryAction read
        // languageService and mBuilder through mView.
        setPresenter(new SuccessPresenter(this));
    }

    /**
     * Fills the screen once it exists and opens the gateway from done.
     */
    public static final class SuccessPresenter extends BasePresenter3<SuccessActivity, Object, Object>
            implements MessageContract.MessagePresenter {

        SuccessPresenter(SuccessActivity view) {
            super(view);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            mView.setTitle(mView.languageService.getTranslationString(R.string.setup_done_title));
            mView.setSubtitle(mView.languageService.getTranslationString(R.string.setup_done_subtitle));
        }

        @Override
        public void onPrimaryAction() {
            // The gateway screen is started before finish, so it takes this screen's place.
            mView.startActivity(mView.mBuilder.provideHomeGatewayIntent(mView, false));
            mView.finish();
        }

        @Override
        public void onSecondaryAction() {
            // Unlike the primary action, nothing is started before closing.
            mView.finish();
        }
    }
}
