package com.meldalio.oneapp.service.components.nopublickeyerror;

import android.os.Bundle;
import android.view.View;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import app.ui.ComponentProvider;
import app.ui.ErrorContract;
import app.ui.Injected;
import app.ui.NoPublicKeyCloseClickListener;
import app.ui.NoPublicKeyRetryClickListener;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

/**
 * Error screen shown when the key that protects the sent data could not be loaded. Retry asks the
 * failed stream to try again; close leaves the screen like back does.
 */
public class NoPublicKeyErrorActivity extends BaseErrorActivity<ErrorContract.ErrorPresenter> {

    @Injected
    public ServiceBuilder mBuilder;

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        super.initPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which binds the buttons with their default handlers.
        mRetryButton.setOnClickListener(new NoPublicKeyRetryClickListener(this));
        mBackButton.setVisibility(View.VISIBLE);
        mBackButton.setOnClickListener(new NoPublicKeyCloseClickListener(this));
    }

    @Override
    public final CharSequence getTitleText(Translator translator) {
        return translator.getTranslationString(R.string.no_public_key_error_title);
    }

    @Override
    public final CharSequence getSubtitleText(Translator translator) {
        return translator.getTranslationString(R.string.no_public_key_error_message);
    }

    @Override
    public final CharSequence getSecondaryButtonText(Translator translator) {
        return translator.getTranslationString(R.string.no_public_key_error_close);
    }

    /** The retry button's click (NoPublicKeyRetryClickListener). */
    public static void retry(NoPublicKeyErrorActivity activity) {
        activity.mPresenter.retry();
    }

    /** The close button's click (NoPublicKeyCloseClickListener). */
    public static void close(NoPublicKeyErrorActivity activity) {
        activity.onBackPressed();
    }
}
