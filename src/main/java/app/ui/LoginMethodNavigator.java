/*
 * Router for the login-method details screen that turns each presenter choice into a fragment
 * transaction, an activity launch or a Facebook login. Fragment overloads go through
 * mFragmentCallback. Activity overloads use mContext, which the return-flow paths and Facebook
 * login cast to Activity, so those need an Activity context. OTP intents and fragments come from
 * AuthBuilder with the SMS or EMAIL channel.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import java.util.Arrays;

public final class LoginMethodNavigator extends BaseRouter implements LoginMethodContract.LoginMethodRouter {
    protected final EventTracker analyticsTracker;
    protected final AuthBuilder navigator;

    public LoginMethodNavigator(Context context, AuthBuilder navigator, EventTracker analyticsTracker) {
        super(context);
        this.navigator = navigator;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final void openSmsLogin() {
        // Opens the SMS OTP fragment in login mode. Every openFragment call in this class passes
        // true.
        this.mFragmentCallback.openFragment(AuthBuilder.createOtpFragment(OtpContract.AuthFlowType.LOGIN, OtpContract.OtpChannel.SMS), true);
    }

    @Override
    public final void openUsernameLogin(boolean returnFlow) {
        // The return flow clears the intent flags set by the builder, adds the
        // addNewServiceWithReturnFlow extra and starts the activity for a result with request code
        // 1, so the calling Activity gets the outcome in onActivityResult. Otherwise the screen is
        // started plainly.
        if (returnFlow) {
            Intent usernameIntent = AuthBuilder.createUsernameLoginIntent(mContext);
            usernameIntent.setFlags(0);
            usernameIntent.putExtra("addNewServiceWithReturnFlow", true);
            if(usernameIntent!=null) {
                ((Activity) mContext).startActivityForResult(usernameIntent, 1);
            }
        } else {
            Intent usernameIntent = AuthBuilder.createUsernameLoginIntent(mContext);
            mContext.startActivity(usernameIntent);
        }
    }

    @Override
    public final void openUsernameLogin() {
        this.mFragmentCallback.openFragment(AuthBuilder.createUsernameLoginFragment(), true);
    }


    @Override
    public final void loginWithFacebook() {
        this.analyticsTracker.registerWithKey(mContext, "FacebookLogin.Loading");
        // Logging out an existing token first makes the SDK start a new login instead of reusing
        // the current session. Only the public_profile and email read permissions are requested.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        LoginManager.getInstance().logInWithReadPermissions((Activity) this.mContext, Arrays.asList(new String[]{"public_profile", "email"}));
    }

    @Override
    public final void openHomeAndFinish() {
        // through the start's checks (the consents still to answer) to the home shell
        startActivityAndFinish(AuthBuilder.createStartIntent(mContext));
    }

    @Override
    public final void openEmailLogin(boolean returnFlow) {
        if (returnFlow) {
            // Same pattern as the username return flow, but it launches the email OTP activity.
            Intent emailIntent = AuthBuilder.createOtpIntent(mContext, OtpContract.OtpChannel.EMAIL);
            emailIntent.setFlags(0);
            emailIntent.putExtra("addNewServiceWithReturnFlow", true);
            if(emailIntent!=null) {
                ((Activity) mContext).startActivityForResult(emailIntent, 1);
            }
        } else {
            Intent emailIntent = AuthBuilder.createOtpIntent(mContext, OtpContract.OtpChannel.EMAIL);
            if(emailIntent!=null) {
                mContext.startActivity(emailIntent);
            }
        }
    }

    @Override
    public final void openSmsLogin(boolean returnFlow) {
        if (returnFlow) {
            Intent smsIntent = AuthBuilder.createOtpIntent(mContext, OtpContract.OtpChannel.SMS);
            smsIntent.setFlags(0);
            smsIntent.putExtra("addNewServiceWithReturnFlow", true);
            if(smsIntent!=null) {
                ((Activity) mContext).startActivityForResult(smsIntent, 1);
            }
        } else {
            Intent smsIntent = AuthBuilder.createOtpIntent(mContext, OtpContract.OtpChannel.SMS);
            if(smsIntent!=null) {
                mContext.startActivity(smsIntent);
            }
        }
    }

    @Override
    public final void openEmailLogin() {
        this.mFragmentCallback.openFragment(AuthBuilder.createOtpFragment(OtpContract.AuthFlowType.LOGIN, OtpContract.OtpChannel.EMAIL), true);
    }


}
