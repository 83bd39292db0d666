/*
 * A DialogFragment that can't be cancelled, whose dialog holds only a ProgressBar. The shown flag
 * set in show lets dismiss act once for each show.
 */
package com.gardavik.webshoplibrary.Utilities;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * The spinner a screen shows while its call runs. Dismissing it when it is not shown does nothing.
 */
public class ProgressBarDialog extends DialogFragment {

    private boolean shown;

    /**
     * Back and outside taps can't close it, so only dismiss does.
     */
    public ProgressBarDialog() {
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setView(new ProgressBar(requireContext())).create();
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, String tag) {
        shown = true;
        return super.show(transaction, tag);
    }

    @Override
    public void dismiss() {
        if (shown) {
            shown = false;
            // Allowing state loss lets a call's callback dismiss it even after the activity has
            // saved its state.
            super.dismissAllowingStateLoss();
        }
    }
}
