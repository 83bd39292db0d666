/*
 * Builds the alert dialog for a failed social login and reports the user's choice through
 * BaseDialog's result: the positive button yields LoginResult.LOGIN and the negative
 * LoginResult.REGISTER.
 */
package com.meldalio.oneapp.auth.components.socialloginconfirmation.errordialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.ui.BaseDialog;
import app.ui.LoginResult;
import app.ui.R;

/**
 * Tells that the social login found no account: the user logs in another way (LOGIN) or
 * registers (REGISTER).
 */
public class SocialLoginErrorDialog extends BaseDialog<LoginResult> {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only the two button listeners call setResult, so a dialog closed any other way sets no
        // result here.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.social_login_error_title)
                .setMessage(R.string.social_login_error_message)
                .setPositiveButton(R.string.social_login_error_login, (dialog, which) -> setResult(LoginResult.LOGIN))
                .setNegativeButton(R.string.social_login_error_register, (dialog, which) -> setResult(LoginResult.REGISTER))
                .create();
    }
}
