/*
 * Task completion listener that reports a finished Task, together with the URL kept since
 * construction, to TelekomApplication.logSubscriptionSuccess.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.meldalio.oneapp.TelekomApplication;

public final class UrlCompletionCallback implements OnCompleteListener<Void> {
    private final String url;

    public UrlCompletionCallback(String url) {
        this.url = url;
    }

    @Override
    public final void onComplete(Task<Void> subscriptionInfo) {
        // The Tasks API calls this once the task completes, whether it succeeded or failed, so the
        // whole Task is passed on.
        TelekomApplication.logSubscriptionSuccess(url, subscriptionInfo);
    }
}
