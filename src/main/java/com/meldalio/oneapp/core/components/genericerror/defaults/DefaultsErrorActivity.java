/*
 * A full error screen with the generic unknown-error title and message. Both getters read
 * mLanguageService and ignore the translator argument, and injection runs before ScreenFactory
 * attaches the defaults-error presenter.
 */
package com.meldalio.oneapp.core.components.genericerror.defaults;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.ErrorContract;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.Translator;

/**
 * The error screen with the default error texts.
 */
public class DefaultsErrorActivity extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    @Override
    public void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        // The other screens here use other ScreenFactory attach methods; this one takes the
        // defaults-error presenter.
        ScreenFactory.attachDefaultsErrorPresenter(this);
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
