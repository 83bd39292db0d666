package com.meldalio.oneapp.service.components.serviceslists.disconnectbundleerror;

import android.text.TextUtils;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import java.util.ArrayList;

import app.ui.ComponentProvider;
import app.ui.ErrorContract;
import app.ui.R;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

/**
 * Error screen of a bundle disconnection that failed for some of its services (opened by
 * DisconnectBundleErrorHandler). The message names the services that failed.
 */
public class DisconnectBundleErrorActivity extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    public static final String PARAM_FAILED_SERVICE_NAME_LIST = "PARAM_FAILED_SERVICE_NAME_LIST";

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        super.initPresenter();
    }

    @Override
    public final CharSequence getTitleText(Translator translator) {
        return translator.getTranslationString(R.string.disconnect_bundle_error_title);
    }

    /**
     * The failed names joined with commas; the generic message when the list is absent or empty
     * (command 2 carries none).
     */
    @Override
    public final CharSequence getSubtitleText(Translator translator) {
        ArrayList<String> names = getIntent().getStringArrayListExtra(PARAM_FAILED_SERVICE_NAME_LIST);
        if (names == null || names.isEmpty()) {
            return translator.getTranslationString(R.string.disconnect_bundle_error_message_generic);
        }
        return translator.getFormattedTranslation(R.string.disconnect_bundle_error_message, TextUtils.join(", ", names));
    }
}
