package app;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.fixedinterneterrorfeedback.FixedInternetErrorFeedbackActivity;

/**
 * The back button of the fixed internet error screen: it leaves the screen as the system back
 * does; the clicked view is ignored.
 */
public final class BackButtonClickListener implements View.OnClickListener {

    private final FixedInternetErrorFeedbackActivity activity;

    public BackButtonClickListener(FixedInternetErrorFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
