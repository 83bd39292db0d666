/*
 * Hosts the feedback form. initPresenter injects the dependencies and builds a
 * UserFeedbackPresenter from them and the intent extras. setView inflates the layout and passes
 * each finished text edit and the send tap to that presenter. The presenter drives the view back
 * through the title, hint, button-text, send-enabled and error methods.
 */
package com.meldalio.oneapp.apprating.components.userfeedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import javax.inject.Inject;

import app.ui.AppRatingDependencies;
import app.ui.AppRatingInjector;
import app.ui.AppRatingResourceIds;
import app.ui.AppRatingScreenContract;
import app.ui.AppRatingScreenRouter;
import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.UserFeedbackPresenter;

/**
 * The feedback screen: a text to send us. When it follows an in-app rating, the intent carries the
 * score ("EXTRA_SCORE") and the campaign ("EXTRA_CAMPAIGN_ID"), which go with the feedback.
 */
public class UserFeedbackActivity extends BaseActivity<AppRatingScreenContract.FeedbackPresenter>
        implements AppRatingScreenContract.FeedbackView {

    /**
     * Filled by injectUserFeedbackActivity in initPresenter and null until then.
     */
    @Inject
    public IAppRatingBuilder mAppRatingBuilder;
    @Inject
    public AppRatingDependencies mDependencies;
    @Inject
    public IServicePreferences mServicePreferences;
    @Inject
    public EventTracker mEventTracker;

    /**
     * Looked up in setView, so the setters below work only after setView has run.
     */
    protected TextView mTitle;
    protected EditText mFeedbackInput;
    protected Button mSendButton;

    /**
     * Injects before building the presenter, because its constructor arguments are the injected
     * fields.
     */
    @Override
    protected void initPresenter() {
        ((AppRatingInjector) ComponentProvider.getComponent()).injectUserFeedbackActivity(this);
        // A missing EXTRA_SCORE gives -1 and a missing EXTRA_CAMPAIGN_ID gives null, as when the
        // screen is opened without an in-app rating. A missing EXTRA_FROM_SETTINGS gives false.
        setPresenter(new UserFeedbackPresenter(this,
                new AppRatingScreenRouter(this, mAppRatingBuilder, getIntent().getBooleanExtra("EXTRA_FROM_SETTINGS", false)),
                mLanguageService, mDependencies, mServicePreferences, mEventTracker,
                getIntent().getIntExtra("EXTRA_SCORE", -1), getIntent().getStringExtra("EXTRA_CAMPAIGN_ID")));
    }

    @Override
    protected void setView() {
        setContentView(AppRatingResourceIds.LayoutIds.layout_7f0d00c7);
        mTitle = findViewById(AppRatingResourceIds.ViewIds.id_7f0a0c25);
        mFeedbackInput = findViewById(AppRatingResourceIds.ViewIds.id_7f0a0a1a);
        mSendButton = findViewById(AppRatingResourceIds.ViewIds.id_7f0a01ca);
        // Only afterTextChanged reports, with the field's whole current text, so the presenter
        // sees each edit after it is applied. The other two callbacks are required by TextWatcher
        // and left empty.
        mFeedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.onTextChanged(s.toString());
            }
        });
        // The tap reads the field again, so the presenter gets the text as shown at tap time
        // rather than the last reported edit.
        mSendButton.setOnClickListener(view -> mPresenter.onSendClicked(mFeedbackInput.getText().toString()));
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    @Override
    public void setHint(CharSequence hint) {
        mFeedbackInput.setHint(hint);
    }

    @Override
    public void setButtonText(CharSequence text) {
        mSendButton.setText(text);
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        mSendButton.setEnabled(enabled);
    }

    /**
     * Shown as a long toast over the form, with the presenter's message as given.
     */
    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
