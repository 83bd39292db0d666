// Stand-in for the Facebook login manager (sign-in service): no Facebook login screen can be
// reached here, so a login signs in one stand-in Facebook account at once and hands its token to
// the callback of the screen that waits for it, the one registered last (on the main thread, as
// the SDK does after its screen, through the result of the screen that started the login). The token names the account ("stand-in-fb." and the account id); the stand-in backend
// checks that it names the account the app says it is for. The account is 10001 unless test
// code picks another (setAccount).
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();
    private CallbackManager latest;
    private String account = "10001";

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The Facebook account the next login signs in (test code only). */
    public void setAccount(String account) {
        this.account = account;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
        latest = callbackManager;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
        if (callbackManager == latest) {
            latest = null;
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = new AccessToken("stand-in-fb." + account, account);
        AccessToken.setCurrentAccessToken(token);
        LoginResult result = new LoginResult(token);
        FacebookCallback<LoginResult> callback = latest != null ? callbacks.get(latest) : null;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
