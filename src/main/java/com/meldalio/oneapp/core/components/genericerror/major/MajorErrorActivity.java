/*
 * A full error screen for a failed backend answer. After injection it attaches the error presenter
 * through ScreenFactory.attachErrorPresenter. It supplies the major-error title and message, read
 * from mLanguageService rather than from the translator argument.
 */
package com.meldalio.oneapp.core.components.genericerror.major;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.ErrorContract;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.Translator;

/**
 * The error screen for an error answer of the backend: the request could not be completed.
 */
public class MajorErrorActivity extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    @Override
    public void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        ScreenFactory.attachErrorPresenter(this);
    }

    /**
     * Overridden so the toolbar shows the major-error title instead of the one inherited from
     * BaseErrorActivity.
     */
    @Override
    public CharSequence getToolbarTitle(Translator translator) {
        return mLanguageService.getTranslationString(R.string.core_error_major_title);
    }

    @Override
    public CharSequence getMessageOne(Translator translator) {
        return mLanguageService.getTranslationString(R.string.core_error_major_message);
    }
}
