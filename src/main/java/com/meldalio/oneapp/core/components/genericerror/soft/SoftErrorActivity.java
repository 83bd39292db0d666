/*
 * An error screen for a request worth retrying: injection comes first, then ScreenFactory attaches
 * the soft-error presenter. Only the message is overridden, read from mLanguageService with the
 * translator unused, so the toolbar title is inherited from BaseErrorActivity.
 */
package com.meldalio.oneapp.core.components.genericerror.soft;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.ErrorContract;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.Translator;

/**
 * The error screen for a request that may well succeed when tried again.
 */
public class SoftErrorActivity extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    @Override
    public void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        ScreenFactory.attachSoftErrorPresenter(this);
    }

    @Override
    public CharSequence getMessageOne(Translator translator) {
        return mLanguageService.getTranslationString(R.string.core_error_soft_message);
    }
}
