/*
 * Click listener that sends every click to SupportFormFragment.onCategoryClick for the fragment it
 * was built with, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;

public final class SupportFormCategoryClickListener implements View.OnClickListener {
    private final SupportFormFragment fragment;

    public SupportFormCategoryClickListener(final SupportFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        SupportFormFragment.onCategoryClick(fragment);
    }
}
