/*
 * Router for the method selector that opens fragments through mFragmentCallback, the landing
 * activity through mContext, and the social-login error dialog.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.auth.components.socialloginconfirmation.errordialog.SocialLoginErrorDialog;

public final class LoginSelectorRouter extends BaseRouter implements LoginMethodSelectorContract.Router{

    protected final AuthBuilder navigator;

    public LoginSelectorRouter(Context context, AuthBuilder navigator) {
        super(context);
        this.navigator = navigator;
    }

    @Override
    public final void openRegistrationFragment() {
        mFragmentCallback.openFragment(AuthBuilder.createRegistrationFragment(), true);
    }

    @Override
    public final void openLoginFragment() {
        mFragmentCallback.openFragment(AuthBuilder.createLoginFragment(), true);
    }

    @Override
    public final void openLandingScreen() {
        Intent intent = new Intent(mContext, LandingActivity.class);
        // If a landing activity already runs in this task, CLEAR_TOP closes every activity above
        // it rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public final void openTermsFragment() {
        mFragmentCallback.openFragment(AuthBuilder.createTermsFragment(), true);
    }

    @Override
    public final BaseDialog showSocialLoginErrorDialog() {
        SocialLoginErrorDialog errorDialog = AuthBuilder.createSocialLoginErrorDialog();
        // Requires mContext to be a FragmentActivity. The dialog is shown under the "errorDialog"
        // tag and returned so the caller can observe its result.
        errorDialog.show(((FragmentActivity)mContext).getSupportFragmentManager(), "errorDialog");
        return errorDialog;
    }
}
