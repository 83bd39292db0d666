/*
 * Sends a new password, together with the e-mail and token given to newInstance, through
 * ProfileService.resetPassword. The e-mail and token are kept in the fragment's arguments and read
 * from there at each submit. The button and the confirm field's Done key both submit. A true
 * response shows a dialog whose OK clears the whole back stack and puts a LoginFragment without
 * arguments in the tab.
 */
package com.gardavik.webshoplibrary.Fragments.Users;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Models.Input.ResetPasswordInput;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.ProfileService;
import com.gardavik.webshoplibrary.Utilities.Buttons.ValidationButton;
import com.gardavik.webshoplibrary.Utilities.EditText.ValidateTextView;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The new password, opened from the link the forgotten-password e-mail holds (its address and
 * token). Once the shop has taken it, a dialog's button opens the login.
 */
public class ResetPasswordFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in resetPassword. The two places must use
     * the same key.
     */
    private static final String emailKey = "email";
    private static final String tokenKey = "token";

    private ValidateTextView etPassword, etConfirmPassword;
    private ValidationButton btnSetPassword;
    private final ArrayList<ValidateTextView> validateTextViews = new ArrayList<>();

    /**
     * resetPassword reads its e-mail and token from the arguments that this method sets.
     */
    public static ResetPasswordFragment newInstance(String email, String token) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        Bundle args = new Bundle();
        args.putString(emailKey, email);
        args.putString(tokenKey, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();
        View resetView = getActivity().getLayoutInflater().inflate(R.layout.webshop_fragment_reset_password, null, false);
        fragmentContainer.addView(resetView);
        TrackerHelper.trackScreen(getString(R.string.webshop_reset_password), "");

        etPassword = resetView.findViewById(R.id.etResetPassword);
        etConfirmPassword = resetView.findViewById(R.id.etResetConfirmPassword);
        btnSetPassword = resetView.findViewById(R.id.btnSetPassword);
        validateTextViews.add(etPassword);
        validateTextViews.add(etConfirmPassword);
        btnSetPassword.addButtonLisener(this::resetPassword);
        // Done on the confirm field submits just like the button.
        etConfirmPassword.addnEditorActionListener(this::resetPassword);
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        tvScreenTitle.setText(getString(R.string.webshop_reset_password));
        showBackOrMenu();
    }

    private void resetPassword() {
        Util.hideKeyboard(getActivity());
        btnSetPassword.clearErrorText();
        btnSetPassword.errorTextViewVisibility(View.GONE);
        // Checked so that a second submit while one is pending does not show the already-added
        // dialog again.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getActivity().getSupportFragmentManager().beginTransaction()), "");
        }
        // The e-mail and token come from the arguments, and both passwords come from the fields as
        // typed. Nothing here compares the two passwords.
        ResetPasswordInput input = new ResetPasswordInput(getArguments().getString(emailKey), getArguments().getString(tokenKey),
                etPassword.getInputText(), etConfirmPassword.getInputText());
        try {
            new ProfileService().resetPassword(input, whileShown(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    progressBarDialog.dismiss();
                    // A false response closes the progress dialog and shows nothing else.
                    if ((boolean) response) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.webshop_password_reset)
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                    FragmentManager fragmentManager = getParentFragmentManager();
                                    // Popping everything (null name, inclusive) before the replace
                                    // leaves the login as the tab's only screen, so back does not
                                    // return to the reset form.
                                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.tabcontent, new LoginFragment(), "LoginFragment")
                                            .commit();
                                })
                                .show();
                    }
                }

                @Override
                public void onError(CustomError customError) {
                    progressBarDialog.dismiss();
                    // Both fields and the button go to error handling, as in the other forms.
                    ErrorHandling.handlingError(getContext(), customError, validateTextViews, btnSetPassword, false, null);
                }
            }));
        } catch (JSONException e) {
            // Only printed; no message is shown.
            e.printStackTrace();
        }
    }
}
