/*
 * Shows the base error screen with the major-error title and message. When the error carries a
 * message, it also fills the second message line with that message, formatted through
 * core_error_code_message.
 */
package com.meldalio.oneapp.core.components.codebasederror;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.ErrorContract;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.Translator;

/**
 * The error screen that names the error it shows: below the general text, the error's message
 * (for an error answer of the backend, the backend's code or message).
 */
public class CodeBasedErrorScreen extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    @Override
    public void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        // Injection runs first because the getters below read the injected mLanguageService, not
        // the translator passed to them.
        ScreenFactory.attachCodeBasedErrorPresenter(this);
    }

    @Override
    public CharSequence getToolbarTitle(Translator translator) {
        return mLanguageService.getTranslationString(R.string.core_error_major_title);
    }

    @Override
    public CharSequence getMessageOne(Translator translator) {
        return mLanguageService.getTranslationString(R.string.core_error_major_message);
    }

    @Override
    public void showError(String subjectIdentifier, Throwable throwable, String backButtonIdentifier) {
        super.showError(subjectIdentifier, throwable, backButtonIdentifier);
        // The throwable's message serves as the code; a null or empty one skips the extra line and
        // leaves mMessage2 as the base class set it.
        String code = throwable != null ? throwable.getMessage() : null;
        if (code != null && !code.isEmpty() && mMessage2 != null) {
            mMessage2.setText(mLanguageService.getFormattedTranslation(R.string.core_error_code_message, code));
            mMessage2.setVisibility(android.view.View.VISIBLE);
        }
    }
}
