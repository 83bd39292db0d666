/*
 * Click listener that sends every click to SupportFormFragment.onSendClick for the fragment it was
 * built with, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;

public final class SupportFormSendClickListener implements View.OnClickListener {
    private final SupportFormFragment fragment;

    public SupportFormSendClickListener(final SupportFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        SupportFormFragment.onSendClick(fragment);
    }
}
