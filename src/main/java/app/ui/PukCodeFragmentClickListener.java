/*
 * Sends taps on the PUK screen's submit control to the fragment's handleSubmitClick step; the
 * clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.pukcoderetrieval.PukCodeRetrievalFragment;

public final class PukCodeFragmentClickListener implements View.OnClickListener {
    private final PukCodeRetrievalFragment fragment;

    public PukCodeFragmentClickListener(PukCodeRetrievalFragment pukCodeRetrievalFragment) {
        this.fragment = pukCodeRetrievalFragment;
    }

    @Override
    public final void onClick(View view) {
        PukCodeRetrievalFragment.handleSubmitClick(this.fragment);
    }
}
