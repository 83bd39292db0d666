package com.gardavik.webshoplibrary.Utilities;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

import androidx.fragment.app.FragmentTransaction;

import com.gardavik.webshoplibrary.Models.LoginTokenOutput;
import com.gardavik.webshoplibrary.Services.AuthService;

/**
 * Small helpers of the shop's screens.
 */
public final class Util {

    private Util() {
    }

    /** A price as the cart shows it: two decimals after a comma, then the euro sign. */
    public static String formatPrice(double price) {
        return String.format(Locale.GERMANY, "%1$,.2f\u20AC", price);
    }

    /** Whether a login's token is stored (the account's calls need one). */
    public static boolean checkUserToken() {
        LoginTokenOutput token = AuthService.getLoginToken();
        return token != null && token.getAccessToken() != null;
    }

    /** The transaction with the shop's screen animation (fade in and out). */
    public static FragmentTransaction getAnimatedFragmentTransaction(FragmentTransaction transaction) {
        return transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
