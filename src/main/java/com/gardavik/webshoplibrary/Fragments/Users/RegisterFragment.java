/*
 * Collects six fields into a RegisterUserInput and sends it with ProfileService.registerUser. The
 * register button and the confirm-password field's Done key both start it. Before each attempt, it
 * hides the keyboard, clears old errors and shows the progress dialog unless it is already added.
 * A true response shows a dialog whose OK pops one back-stack entry. Errors go to ErrorHandling
 * together with the fields and the button.
 */
package com.gardavik.webshoplibrary.Fragments.Users;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Models.Input.RegisterUserInput;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.ProfileService;
import com.gardavik.webshoplibrary.Utilities.Buttons.ValidationButton;
import com.gardavik.webshoplibrary.Utilities.EditText.ValidateTextView;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * A new shop account, opened from the login. The shop checks what is sent; once the account
 * exists, a dialog's button goes back to the login.
 */
public class RegisterFragment extends BaseFragment {

    private ValidateTextView etFirstName, etLastName, etEmail, etPhone, etPassword, etConfirmPassword;
    private ValidationButton btnRegister;
    /**
     * All six fields, in form order. register clears each one before sending and passes the list
     * along with any error.
     */
    private final ArrayList<ValidateTextView> validateTextViews = new ArrayList<>();

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();
        View registerView = getActivity().getLayoutInflater().inflate(R.layout.webshop_fragment_register, null, false);
        fragmentContainer.addView(registerView);
        TrackerHelper.trackScreen(getString(R.string.webshop_register), "");

        etFirstName = registerView.findViewById(R.id.etRegisterFirstName);
        etLastName = registerView.findViewById(R.id.etRegisterLastName);
        etEmail = registerView.findViewById(R.id.etRegisterEmail);
        etPhone = registerView.findViewById(R.id.etRegisterPhone);
        etPassword = registerView.findViewById(R.id.etRegisterPassword);
        etConfirmPassword = registerView.findViewById(R.id.etRegisterConfirmPassword);
        btnRegister = registerView.findViewById(R.id.btnRegister);
        validateTextViews.add(etFirstName);
        validateTextViews.add(etLastName);
        validateTextViews.add(etEmail);
        validateTextViews.add(etPhone);
        validateTextViews.add(etPassword);
        validateTextViews.add(etConfirmPassword);
        btnRegister.addButtonLisener(this::register);
        // Done on the last field submits just like the button, so the form can be sent from the
        // keyboard.
        etConfirmPassword.addnEditorActionListener(this::register);
        registerView.findViewById(R.id.nsRegister).setOnTouchListener(listener);
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        tvScreenTitle.setText(getString(R.string.webshop_register));
        showBackOrMenu();
    }

    private void register() {
        Util.hideKeyboard(getActivity());
        btnRegister.clearErrorText();
        btnRegister.errorTextViewVisibility(View.GONE);
        for (ValidateTextView field : validateTextViews) {
            field.clearErrorText();
            field.errorTextViewVisibility(View.GONE);
        }
        // Checked so that a second submit while one is pending does not show the already-added
        // dialog again.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getActivity().getSupportFragmentManager().beginTransaction()), "");
        }
        // The password and its confirmation are both sent as typed. Nothing here compares them or
        // checks any other field.
        RegisterUserInput input = new RegisterUserInput(etFirstName.getInputText(), etLastName.getInputText(), etEmail.getInputText(),
                etPhone.getInputText(), etPassword.getInputText(), etConfirmPassword.getInputText());
        try {
            new ProfileService().registerUser(input, whileShown(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    progressBarDialog.dismiss();
                    // A false response only closes the progress dialog; no message or dialog
                    // follows.
                    if ((boolean) response) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.webshop_registered)
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> getParentFragmentManager().popBackStack())
                                .show();
                    }
                }

                @Override
                public void onError(CustomError customError) {
                    progressBarDialog.dismiss();
                    // Error handling receives the fields and the button, the same ones cleared at
                    // the start of register.
                    ErrorHandling.handlingError(getContext(), customError, validateTextViews, btnRegister, false, null);
                }
            }));
        } catch (JSONException e) {
            // A JSONException from registerUser is only printed; no message reaches the customer.
            e.printStackTrace();
        }
    }
}
