package app.ui;

import android.app.Activity;

import com.meldalio.oneapp.core.CoreApplication;

/**
 * Run on the UI thread for each request of a page in the in-app web view: browsing counts as use
 * of the app, so the inactivity timer starts again.
 */
public class RequestInterceptTask implements Runnable {

    private final Activity activity;

    public RequestInterceptTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getApplication() instanceof CoreApplication) {
            ((CoreApplication) activity.getApplication()).resetInactivityTimer();
        }
    }
}
