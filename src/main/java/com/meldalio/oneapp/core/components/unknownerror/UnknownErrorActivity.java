package com.meldalio.oneapp.core.components.unknownerror;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.ErrorContract;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.Translator;

/**
 * The error screen for a failure that is neither a missing connection nor an error answer of the backend.
 */
public class UnknownErrorActivity extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    @Override
    public void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        ScreenFactory.attachErrorPresenter(this);
    }

    @Override
    public CharSequence getToolbarTitle(Translator translator) {
        return mLanguageService.getTranslationString(R.string.core_error_unknown_title);
    }

    @Override
    public CharSequence getMessageOne(Translator translator) {
        return mLanguageService.getTranslationString(R.string.core_error_unknown_message);
    }
}
