/*
 * A full error screen for a part that failed to load: after injection it attaches the minor-error
 * presenter and supplies only the minor message, from mLanguageService. It does not override
 * getToolbarTitle, so the title is the one BaseErrorActivity gives.
 */
package com.meldalio.oneapp.core.components.genericerror.minor;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.ErrorContract;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.Translator;

/**
 * The error screen for a part of a screen that could not be loaded.
 */
public class MinorErrorActivity extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    @Override
    public void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        ScreenFactory.attachMinorErrorPresenter(this);
    }

    @Override
    public CharSequence getMessageOne(Translator translator) {
        return mLanguageService.getTranslationString(R.string.core_error_minor_message);
    }
}
