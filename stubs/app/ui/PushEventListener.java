// Stand-in for the MoEngage push SDK's token listener (push service): told the push token the
// SDK was handed.
package app.ui;

public interface PushEventListener {
    void onTokenRefresh(String token);
}
