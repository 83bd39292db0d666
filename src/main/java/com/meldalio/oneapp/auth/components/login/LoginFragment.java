package com.meldalio.oneapp.auth.components.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.authinterface.cms.IAuthSettings;
import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import javax.inject.Inject;

import app.ui.ActionButton;
import app.ui.AuthBuilder;
import app.ui.BottomSheetNavigator;
import app.ui.CharacteristicValue2;
import app.ui.ComponentProvider;
import app.ui.Injector;
import app.ui.LoginContract;
import app.ui.LoginFragmentClickListener;
import app.ui.LoginFragmentSecondClickListener;
import app.ui.R;

/**
 * The sign-in with username and password. The presenter takes the fields and the submit button
 * from here and runs the sign-in; this screen only shows what it is told. The primary button calls
 * customer support (when the auth settings offer it), the secondary one closes the screen; the
 * forgotten password opens its recovery (when the auth settings offer it).
 */
public class LoginFragment extends BaseFragment<LoginContract.LoginPresenterView> implements LoginContract.LoginDialogView {

    @Inject
    public AuthBuilder mBuilder;

    protected TextView mTitle;
    protected AppEditText mUsername;
    protected AppEditText mPassword;
    protected CheckBox mRememberMe;
    protected SubmitButton mSubmit;
    protected AppButton mCustomerSupport;
    protected AppButton mClose;

    @Override
    protected void initPresenter() {
        ((Injector) ComponentProvider.getComponent()).inject(this);
        // The builder makes the presenter, router and interactor and hands the presenter back
        // through setPresenter.
        mBuilder.attachFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTitle = view.findViewById(R.id.loginTitle);
        mUsername = view.findViewById(R.id.loginUsername);
        mPassword = view.findViewById(R.id.loginPassword);
        mRememberMe = view.findViewById(R.id.loginRememberMe);
        mSubmit = view.findViewById(R.id.loginSubmit);
        mCustomerSupport = view.findViewById(R.id.loginCustomerSupport);
        mClose = view.findViewById(R.id.loginClose);
        mUsername.setLabel(getString(R.string.login_username));
        mPassword.setLabel(getString(R.string.login_password));
        mCustomerSupport.setVisibility(mBuilder.getAuthSettings().isCustomerSupportButtonEnabled() ? View.VISIBLE : View.GONE);
        // The forgotten password is offered when the auth settings say so; it opens in the host.
        View forgotPassword = view.findViewById(R.id.loginForgotPassword);
        forgotPassword.setVisibility(mBuilder.getAuthSettings().isShowForgottenPassword() ? View.VISIBLE : View.GONE);
        forgotPassword.setOnClickListener(v -> ((BottomSheetNavigator) requireActivity())
                .openFragment(AuthBuilder.createPasswordRecoveryFragment(), true));
        mCustomerSupport.setOnClickListener(new LoginFragmentClickListener(this));
        mClose.setOnClickListener(new LoginFragmentSecondClickListener(this));
        // The presenter wires the fields and the submit button once the view exists (CREATE).
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Calls the customer support number of the auth settings.
     */
    public static void onPrimaryButtonClick(LoginFragment fragment) {
        IAuthSettings settings = fragment.mBuilder.getAuthSettings();
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + settings.getCustomerSupportNumber())));
    }

    /**
     * Closes the screen.
     */
    public static void onSecondaryButtonClick(LoginFragment fragment) {
        fragment.finish();
    }

    @Override
    public void setVisible(boolean visible) {
        requireView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public CharacteristicValue2 getUsernameField() {
        return mUsername;
    }

    @Override
    public void setUsernameText(String usernameText) {
        mUsername.setText(usernameText);
    }

    @Override
    public boolean isUsernameValid() {
        return !mUsername.isEmpty();
    }

    @Override
    public CharacteristicValue2 getPasswordField() {
        return mPassword;
    }

    @Override
    public boolean isPasswordValid() {
        return !mPassword.getInputText().isEmpty();
    }

    @Override
    public void setRememberMe(Boolean remember) {
        mRememberMe.setChecked(remember != null && remember);
    }

    @Override
    public boolean isRememberMe() {
        return mRememberMe.isChecked();
    }

    @Override
    public void setLoading(boolean isVisible) {
        mSubmit.setProgress(isVisible ? 1 : 0);
        mUsername.setEnabled(!isVisible);
        mPassword.setEnabled(!isVisible);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        mSubmit.setEnabled(enabled);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    @Override
    public ActionButton getViewHandle() {
        return mSubmit;
    }

    @Override
    public void showDialog(BaseDialogFragment dialogFragment) {
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getSimpleName());
    }
}
