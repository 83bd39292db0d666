package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.removesharedserviceerrorfeedback.SharedServiceErrorFeedbackActivity;

/**
 * Retry listener. It hands the activity it was built with to the activity's static retryRequest.
 */
public final class SharedServiceErrorFeedbackClickListener implements View.OnClickListener {
    private final SharedServiceErrorFeedbackActivity activity;

    public SharedServiceErrorFeedbackClickListener(SharedServiceErrorFeedbackActivity sharedServiceErrorFeedbackActivity) {
        this.activity = sharedServiceErrorFeedbackActivity;
    }

    /**
     * The clicked view is not used.
     */
    public final void onClick(View view) {
        SharedServiceErrorFeedbackActivity.retryRequest(this.activity);
    }
}
