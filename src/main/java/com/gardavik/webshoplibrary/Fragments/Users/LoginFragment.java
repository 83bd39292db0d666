/*
 * Sends the typed e-mail and password to ProfileService.login. On success, the screen is left in
 * one of two ways, chosen by whether a cart listener was set through addIFragmentListener. With a
 * listener, one back-stack entry is popped and the listener is invoked. Without one, the whole
 * back stack is popped and ProfileFragment replaces the tab content. The login button and the
 * password field's Done key start the same login, and the fromCart argument sets the toolbar
 * buttons and is passed on to the forgotten-password screen.
 */
package com.gardavik.webshoplibrary.Fragments.Users;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Listeners.ICartFragmentListener;
import com.gardavik.webshoplibrary.Models.Input.LoginModelInput;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.ProfileService;
import com.gardavik.webshoplibrary.Utilities.Buttons.ValidationButton;
import com.gardavik.webshoplibrary.Utilities.EditText.ValidateTextView;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The shop login (e-mail address and password), with the ways to a forgotten password and to a
 * new account. Opened by the cart (with its listener), a successful login closes it and the
 * listener goes on to the order; otherwise the customer's profile takes the tab's place.
 */
public class LoginFragment extends BaseFragment {

    private static final String fromCartKey = "hasFragmentInstantiatedFromCart";

    private ValidateTextView etEmail, etPassword;
    private ValidationButton btnLogin;
    private final ArrayList<ValidateTextView> validateTextViews = new ArrayList<>();
    /**
     * Held only in this instance and not in the arguments, so a recreated fragment has none, and a
     * successful login then takes the profile path.
     */
    private ICartFragmentListener cartFragmentListener;

    public static LoginFragment newInstance(boolean fromCart) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putBoolean(fromCartKey, fromCart);
        fragment.setArguments(args);
        return fragment;
    }

    public void addIFragmentListener(ICartFragmentListener listener) {
        cartFragmentListener = listener;
    }

    private boolean isFromCart() {
        // False when no arguments were set, as with the new LoginFragment() used after logout and
        // after a password reset, so those screens show the menu button instead of back.
        return getArguments() != null && getArguments().getBoolean(fromCartKey);
    }

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();
        View loginView = getActivity().getLayoutInflater().inflate(R.layout.webshop_fragment_login, null, false);
        fragmentContainer.addView(loginView);
        TrackerHelper.trackScreen(getString(R.string.webshop_login), "");

        etEmail = loginView.findViewById(R.id.etLoginEmail);
        etPassword = loginView.findViewById(R.id.etLoginPassword);
        btnLogin = loginView.findViewById(R.id.btnLogin);
        validateTextViews.add(etEmail);
        validateTextViews.add(etPassword);

        // Both triggers read the two fields at the moment they fire, not when the listeners were
        // added.
        btnLogin.addButtonLisener(() -> login(etEmail.getInputText(), etPassword.getInputText()));
        etPassword.addnEditorActionListener(() -> login(etEmail.getInputText(), etPassword.getInputText()));
        loginView.findViewById(R.id.tvForgotPassword).setOnClickListener(v ->
                open(ForgotPasswordFragment.newInstance(isFromCart()), "ForgotPasswordFragment"));
        loginView.findViewById(R.id.tvRegister).setOnClickListener(v ->
                open(new RegisterFragment(), "RegisterFragment"));
        loginView.findViewById(R.id.nsLogin).setOnTouchListener(listener);
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        tvScreenTitle.setText(getString(R.string.webshop_login));
        // The X is always hidden. Back shows only when the screen was opened from the cart; the
        // menu shows otherwise.
        ivXButton.setVisibility(View.GONE);
        ivBackButton.setVisibility(isFromCart() ? View.VISIBLE : View.GONE);
        ivMenuButton.setVisibility(isFromCart() ? View.GONE : View.VISIBLE);
    }

    private void login(String email, String password) {
        Util.hideKeyboard(getActivity());
        // Errors from the previous attempt are cleared on the button and on every field before the
        // new request goes out.
        btnLogin.clearErrorText();
        btnLogin.errorTextViewVisibility(View.GONE);
        for (ValidateTextView field : validateTextViews) {
            field.clearErrorText();
            field.errorTextViewVisibility(View.GONE);
        }
        // Checked so that a second tap while a request is pending does not show the already-added
        // dialog again, which a DialogFragment refuses.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getActivity().getSupportFragmentManager().beginTransaction()), "");
        }
        try {
            new ProfileService().login(new LoginModelInput(email, password), whileShown(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    progressBarDialog.dismiss();
                    FragmentManager fragmentManager = getParentFragmentManager();
                    // The branch follows the listener, not isFromCart. A cart-opened instance
                    // whose listener was never set goes to the profile.
                    if (cartFragmentListener != null) {
                        fragmentManager.popBackStack();
                        cartFragmentListener.invoke();
                    } else {
                        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the
                        // profile becomes the tab's only screen.
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.beginTransaction()
                                .replace(R.id.tabcontent, ProfileFragment.newInstance(), "ProfileFragment")
                                .commit();
                    }
                }

                @Override
                public void onError(CustomError customError) {
                    progressBarDialog.dismiss();
                    // The same fields and button that were cleared at the start of login are
                    // handed over with the error; the false here differs from the true the orders
                    // list passes.
                    ErrorHandling.handlingError(getContext(), customError, validateTextViews, btnLogin, false, null);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
