/*
 * Shows the fixed-internet error feedback screen on top of BaseErrorActivity and supplies its
 * layout and texts. setView inflates the layout and assigns the message and retry views that the
 * base class fields hold. getMessageOne, getMessageTwo and getRetryText return translations from
 * mLanguageService and ignore the translator they are passed. onCreate turns on the back button,
 * and the static retry hands a retry request to the presenter built in initPresenter.
 */
package com.meldalio.oneapp.service.components.manageservice.components.fixedinterneterrorfeedback;

import android.view.View;
import android.os.Bundle;
import android.widget.TextView;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;
import com.meldalio.oneapp.core.widgets.AppButton;

import app.BackButtonClickListener;
import app.ui.ComponentProvider;
import app.FixedInternetErrorFeedbackContract;
import javax.inject.Inject;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

public class FixedInternetErrorFeedbackActivity
        extends BaseErrorActivity<FixedInternetErrorFeedbackContract.Presenter>
        implements FixedInternetErrorFeedbackContract.View {
    @Inject
    public ScreenFactory2 mServiceBuilder;

    @Override
    public final CharSequence getMessageOne(Translator translator) {
        // The translated message is formatted with the "service.Label" extra of the launching
        // intent.
        return this.mLanguageService.getFormattedTranslation(ResourceIds10.StringIds.fixed_internet_error_feedback_message, getIntent().getStringExtra("service.Label"));
    }

    @Override
    public void setView() {
        super.setView();
        // The content view is set before the lookups below, because findViewById searches the
        // layout that has just been set.
        setContentView(ResourceIds10.LayoutIds.activity_fixed_internet_error_feedback);
        this.mMessage1 = (TextView) findViewById(ResourceIds10.ViewIds.message1);
        this.mMessage2 = (TextView) findViewById(ResourceIds10.ViewIds.message2);
        this.mRetryButton = (AppButton) findViewById(ResourceIds10.ViewIds.retry_button);
    }

    /**
     * Injection runs first so that mServiceBuilder is set before the presenter is built from it;
     * unlike the consumption page, this builds a new presenter on every call.
     */
    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).attach(this);
        ((ServiceBuilder) this.mServiceBuilder).createErrorFeedbackPresenter((FixedInternetErrorFeedbackContract.View) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The back button is set up only after super.onCreate, which the code relies on to leave
        // mBackButton and mLanguageService ready.
        super.onCreate(bundle);
        // The back button is shown with its own translated label.
        this.mBackButton.setText(this.mLanguageService.getTranslationString(ResourceIds10.StringIds.fixed_internet_error_feedback_back));
        this.mBackButton.setVisibility(View.VISIBLE);
        this.mBackButton.setOnClickListener(new BackButtonClickListener(this));
    }

    @Override
    public final CharSequence getMessageTwo(Translator translator) {
        return this.mLanguageService.getTranslationString(ResourceIds10.StringIds.fixed_internet_error_feedback_details);
    }

    @Override
    public final CharSequence getRetryText(Translator translator) {
        return this.mLanguageService.getTranslationString(ResourceIds10.StringIds.RETRY_BUTTON);
    }

    public static void retry(FixedInternetErrorFeedbackActivity fixedInternetErrorFeedbackActivity) {
        // Static bridge to the presenter; it needs the presenter created in initPresenter.
        fixedInternetErrorFeedbackActivity.mPresenter.retry();
    }

    @Override
    public final CharSequence getToolbarTitle(Translator translator) {
        // Null, so this screen supplies no toolbar title.
        return null;
    }
}
