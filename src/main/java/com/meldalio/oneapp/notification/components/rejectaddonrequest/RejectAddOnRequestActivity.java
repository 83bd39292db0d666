/*
 * Lets the user reject an add-on request with a written reason. initPresenter injects the builder
 * and has NotificationBuilder.bindDetailsPresenter attach the contract presenter. setView wires
 * the summary, reason field, reject button and progress bar. The View methods give the contract
 * the order id, add-on and requester from the intent extras, plus the repository. They also take
 * back the request summary, the loading state, errors and the result. A click sends the reason's
 * current text to onRejectClicked. On success the inbox's success screen opens and this screen
 * closes.
 */
package com.meldalio.oneapp.notification.components.rejectaddonrequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.notification.api.response.AddOnRequestedResponse;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;

import javax.inject.Inject;

import app.ui.AddOnRequestContract;
import app.ui.ComponentProvider;
import app.ui.NotificationBuilder;
import app.ui.NotificationComponent;
import app.ui.NotificationRepository;
import app.ui.R;

/**
 * Rejects an add-on request that a member of the account sent: shows who asked for which add-on,
 * takes a reason and sends the rejection; the inbox's success screen follows.
 */
public class RejectAddOnRequestActivity extends BaseActivity<AddOnRequestContract.Presenter> implements AddOnRequestContract.View {

    @Inject
    public INotificationBuilder mNotificationBuilder;

    private TextView mSummary;
    private EditText mReason;
    private Button mRejectButton;
    private ProgressBar mProgress;

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        // Injection must run before anything calls getNotificationRepository, which reads the
        // injected builder.
        NotificationBuilder.bindDetailsPresenter(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_reject_add_on_request);
        setTitle(mLanguageService.getTranslationString(R.string.reject_add_on_request_title));
        mSummary = findViewById(R.id.reject_add_on_request_summary);
        mReason = findViewById(R.id.reject_add_on_request_reason);
        mRejectButton = findViewById(R.id.reject_add_on_request_button);
        mProgress = findViewById(R.id.reject_add_on_request_progress);
        mReason.setHint(mLanguageService.getTranslationString(R.string.reject_add_on_request_reason_hint));
        mRejectButton.setText(mLanguageService.getTranslationString(R.string.reject_add_on_request_button));
        // The reason is read at click time, so whatever is typed then is sent. An empty field
        // passes an empty string, never null.
        mRejectButton.setOnClickListener(v -> mPresenter.onRejectClicked(mReason.getText().toString()));
    }

    @Override
    public String getOrderId() {
        // Each getter reads its extra from the intent anew, under the key the contract supplies.
        // An absent extra gives null.
        return getIntent().getStringExtra(AddOnRequestContract.getOrderIdKey());
    }

    @Override
    public String getAddOnName() {
        return getIntent().getStringExtra(AddOnRequestContract.getAddOnNameKey());
    }

    @Override
    public String getRequesterName() {
        return getIntent().getStringExtra(AddOnRequestContract.getRequesterNameKey());
    }

    @Override
    public String getRequesterMsisdn() {
        return getIntent().getStringExtra(AddOnRequestContract.getRequesterMsisdnKey());
    }

    @Override
    public NotificationRepository getNotificationRepository() {
        // The repository is a field of NotificationBuilder and not part of INotificationBuilder.
        // This cast therefore requires the injected object to be a NotificationBuilder.
        return ((NotificationBuilder) mNotificationBuilder).notificationRepository;
    }

    @Override
    public void showRequest(String addOnName, String requesterName, String requesterMsisdn) {
        // The inbox message knows the add-on only: who asked is shown when the intent names them.
        mSummary.setText(requesterName == null ? addOnName
                : mLanguageService.getFormattedTranslation(R.string.reject_add_on_request_summary,
                addOnName, requesterName, requesterMsisdn != null ? requesterMsisdn : ""));
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the progress bar shows and the button stays disabled, so a second
        // rejection cannot be sent until setLoading(false).
        mProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        mRejectButton.setEnabled(!loading);
    }

    @Override
    public void showError(Throwable error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestRejected(AddOnRequestedResponse response) {
        // The response is not used, and null goes as the second argument of the success intent.
        // finish removes this screen so that back does not return to the sent form.
        startActivity(NotificationBuilder.inboxActionSuccessIntent(this, null));
        finish();
    }
}
