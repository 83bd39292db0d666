/*
 * An error screen built on BaseErrorActivity that supplies that class's layout hook, text getters
 * and error display. It also makes the back button visible and wires it to a listener. The title
 * and subtitle come from translation ids, and the message is formatted with the
 * "Param.ServiceLabel" extra of the launching intent. initPresenter registers the screen with the
 * component before calling the static injector.
 */
package com.meldalio.oneapp.service.components.removesharedserviceerrorfeedback;

import android.os.Bundle;
import android.view.View;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ResourceIds;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.SharedServiceErrorFeedbackClickListener;
import app.ui.SharedServiceErrorFeedbackContract;
import app.ui.Translator;

public class SharedServiceErrorFeedbackActivity extends BaseErrorActivity<SharedServiceErrorFeedbackContract.Presenter> implements SharedServiceErrorFeedbackContract.View2 {
    @Injected
    public ScreenFactory2 mServiceBuilder;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // After super.onCreate returns, the back button is shown and given a listener built with
        // this activity.
        super.onCreate(savedInstanceState);
        mBackButton.setVisibility(View.VISIBLE);
        mBackButton.setOnClickListener(new SharedServiceErrorFeedbackClickListener(this));
    }

    @Override
    public void setView() {
        setContentView(ResourceIds.LayoutIds.activity_shared_service_error_feedback);
    }

    /**
     * The component's show call comes before the static injector runs.
     */
    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).show(this);
        ServiceBuilder.injectErrorFeedback((SharedServiceErrorFeedbackContract.View2) this);
    }

    @Override
    public final CharSequence getTitleText(Translator translator) {
        // Texts are looked up in mLanguageService by string id.
        return mLanguageService.getTranslationString(ResourceIds.StringIds.shared_service_error_title);
    }

    @Override
    public final CharSequence getSubtitleText(Translator translator) {
        return mLanguageService.getTranslationString(ResourceIds.StringIds.shared_service_error_subtitle);
    }

    @Override
    public final CharSequence getPrimaryButtonText(Translator translator) {
        // Both button texts are null for this screen.
        return null;
    }

    @Override
    public final CharSequence getSecondaryButtonText(Translator translator) {
        return null;
    }

    @Override
    public final void showError(String error1, Throwable error2, String error3) {
        super.showError(error1, error2, error3);
        // This runs after super.showError, so the formatted text is the last value written to
        // mMessage1 in the call. The service label extra is the format argument.
        mMessage1.setText(mLanguageService.getFormattedTranslation(ResourceIds.StringIds.shared_service_error_message, getIntent().getStringExtra("Param.ServiceLabel")));
    }

    /**
     * Static entry point used by the back button's click listener. It leaves the screen as the
     * system back does, which tells the presenter.
     */
    public static void handleBackClick(SharedServiceErrorFeedbackActivity activity) {
        activity.onBackPressed();
    }
}
