// Stand-in for the MoEngage SDK's base of push token listeners (push service): one listener for
// the Firebase and the Huawei token; a Huawei token is handled as a refreshed token.
package app.ui;

public abstract class TokenUpdaterBase implements PushEventListener, HmsTokenListener {

    @Override
    public void onTokenRefresh(String token) {
        Logger2.debug("Push token refreshed");
    }

    @Override
    public void onTokenAvailable(String token) {
        onTokenRefresh(token);
    }
}
