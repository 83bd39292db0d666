package com.meldalio.oneapp.notification.components.addonactivateerror;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import javax.inject.Inject;

import app.ui.ErrorContract;
import app.ui.NotificationBuilder;
import app.ui.R;
import app.ui.Translator;

/**
 * Error screen after an add-on request could not be activated; retry asks the failed stream again,
 * back leaves the screen.
 */
public class AddOnActivateErrorActivity extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    @Inject
    public NotificationBuilder mBuilder;

    @Override
    public final CharSequence getTitleText(Translator translator) {
        return translator.getTranslationString(R.string.add_on_activate_error_title);
    }

    @Override
    public final CharSequence getSubtitleText(Translator translator) {
        return translator.getTranslationString(R.string.add_on_activate_error_message);
    }
}
