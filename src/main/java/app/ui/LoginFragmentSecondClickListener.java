/*
 * Click listener that forwards each click to LoginFragment.onSecondaryButtonClick with the
 * fragment it holds; the clicked View is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.auth.components.login.LoginFragment;

public final class LoginFragmentSecondClickListener implements android.view.View.OnClickListener {
    private final LoginFragment fragment;

    public LoginFragmentSecondClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override	// android.view.View$OnClickListener
    public final void onClick(View view) {
        LoginFragment.onSecondaryButtonClick(this.fragment);
    }
}
