package com.meldalio.oneapp.core.widgets.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's snackbar: a message at the bottom of the screen, for a while or until dismissed, with
 * an optional action.
 */
public class AppSnackbar {

    private final Snackbar mSnackbar;

    /**
     * @param view a view of the screen the message shows on
     */
    public AppSnackbar(View view, CharSequence message) {
        this(view, message, Snackbar.LENGTH_LONG);
    }

    /**
     * @param duration Snackbar.LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE or milliseconds
     */
    public AppSnackbar(View view, CharSequence message, int duration) {
        mSnackbar = Snackbar.make(view, message == null ? "" : message, duration);
    }

    public int getDuration() {
        return mSnackbar.getDuration();
    }

    public void setDuration(int duration) {
        mSnackbar.setDuration(duration);
    }

    /**
     * @param labelRes string resource of the action's label
     */
    public AppSnackbar setAction(int labelRes, View.OnClickListener listener) {
        mSnackbar.setAction(labelRes, listener);
        return this;
    }

    public AppSnackbar setAction(CharSequence label, View.OnClickListener listener) {
        mSnackbar.setAction(label, listener);
        return this;
    }

    public void show() {
        mSnackbar.show();
    }

    public void dismiss() {
        mSnackbar.dismiss();
    }
}
