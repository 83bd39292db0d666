package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.removesharedserviceerrorfeedback.SharedServiceErrorFeedbackActivity;

/**
 * Back button listener. It hands the activity it was built with to the activity's static handleBackClick.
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
        SharedServiceErrorFeedbackActivity.handleBackClick(this.activity);
    }
}
