package app.ui;

import com.meldalio.oneapp.TelekomApplication;

public final class UrlCompletionCallback implements SubscriptionCallback {
    private final String url;

    public UrlCompletionCallback(String url) {
        this.url = url;
    }

    /**
     * The url is fixed at construction, so every completion logs against it.
     */
    @Override
    public final void onComplete(SubscriptionInfo subscriptionInfo) {
        TelekomApplication.logSubscriptionSuccess(url, subscriptionInfo);
    }
}
