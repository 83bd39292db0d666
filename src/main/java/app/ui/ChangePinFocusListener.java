/*
 * Forwards each focus change of the view it is set on to the fragment's static handler, with the
 * fragment it holds and whether focus was gained or lost.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tvchangepin.TvChangePinFragment;

/**
 * Focus changes of the new PIN field go to TvChangePinFragment.onChangePinFocusChanged.
 */
public final class ChangePinFocusListener implements View.OnFocusChangeListener {
    private final TvChangePinFragment fragment;

    public ChangePinFocusListener(TvChangePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        TvChangePinFragment.onChangePinFocusChanged(fragment, hasFocus);
    }
}
