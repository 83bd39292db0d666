/*
 * Keeps one fragment reference and passes on only the hasFocus flag. The view that changed focus
 * is dropped, so the handler cannot tell fields apart if this listener is shared.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tvchangepin.TvChangePinFragment;

/**
 * Focus changes of the repeated PIN field go to TvChangePinFragment.onRepeatPinFocusChanged.
 */
public final class RepeatPinFocusListener implements View.OnFocusChangeListener {
    private final TvChangePinFragment fragment;

    public RepeatPinFocusListener(TvChangePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        TvChangePinFragment.onRepeatPinFocusChanged(fragment, hasFocus);
    }
}
