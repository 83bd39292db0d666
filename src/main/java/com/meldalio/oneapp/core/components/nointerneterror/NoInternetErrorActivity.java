package com.meldalio.oneapp.core.components.nointerneterror;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.ErrorContract;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.Translator;

/**
 * The error screen for a call that got no answer: the device is offline or the backend is out of reach.
 */
public class NoInternetErrorActivity extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    @Override
    public void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        ScreenFactory.attachErrorPresenter(this);
    }

    @Override
    public CharSequence getToolbarTitle(Translator translator) {
        return mLanguageService.getTranslationString(R.string.core_error_no_internet_title);
    }

    @Override
    public CharSequence getMessageOne(Translator translator) {
        return mLanguageService.getTranslationString(R.string.core_error_no_internet_message);
    }
}
