package com.gardavik.webshoplibrary.ErrorHandling;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gardavik.webshoplibrary.Listeners.INoNetworkListener;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Utilities.Buttons.ValidationButton;
import com.gardavik.webshoplibrary.Utilities.EditText.ValidateTextView;

import java.util.ArrayList;

/**
 * Shows a shop call's error. A form (its fields and send button given) shows the message above its
 * button and marks each of its fields left empty; otherwise a dialog shows it. A call that found
 * no network offers to try again (the listener); closeScreen closes the screen with the dialog.
 * A null error is a call that needed a login there was none of.
 */
public final class ErrorHandling {

    private static final String LOGIN_NEEDED = "Molimo da se prijavite.";
    private static final String REQUIRED = "Obavezno polje";

    private ErrorHandling() {
    }

    public static void handlingError(final Context context, CustomError error, ArrayList<ValidateTextView> fields,
                                     ValidationButton button, final boolean closeScreen, final INoNetworkListener listener) {
        String message = error == null ? LOGIN_NEEDED : error.getMessage();
        if (error != null && error.isNoNetwork() && listener != null) {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(R.string.webshop_try_again, (dialog, which) -> listener.onClickRefresh())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return;
        }
        if (button != null) {
            button.setErrorText(message);
            button.errorTextViewVisibility(View.VISIBLE);
            if (fields != null) {
                for (ValidateTextView field : fields) {
                    if (field.getInputText().trim().isEmpty()) {
                        field.setErrorText(REQUIRED);
                        field.errorTextViewVisibility(View.VISIBLE);
                    }
                }
            }
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (closeScreen && context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                })
                .show();
    }
}
