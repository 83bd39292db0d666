package com.meldalio.oneapp.auth.components.servicefeedbackerror;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import app.ui.ComponentProvider;
import app.ui.ErrorContract;
import app.ui.Injector;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.Translator;

/**
 * The error screen of a service the backend refuses to connect to the profile (403): the PIN
 * step's requests open it (ServiceFeedbackErrorHandler).
 */
public class ServiceFeedbackErrorActivity extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    @Override
    public void initPresenter() {
        ((Injector) ComponentProvider.getComponent()).inject(this);
        ScreenFactory.attachErrorPresenter(this);
    }

    @Override
    public CharSequence getMessageOne(Translator translator) {
        return mLanguageService.getTranslationString(R.string.connect_service_refused);
    }
}
