package app.ui;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.service.components.tvchangepin.TvChangePinFragment;

/**
 * Run shortly after a focus change: checks the PIN field again and clears its error when it is
 * valid and focused (TvChangePinFragment.clearErrorIfValid).
 */
public final class PinValidationRunnable implements Runnable {
    private final AppEditText field;

    public PinValidationRunnable(AppEditText field) {
        this.field = field;
    }

    @Override
    public void run() {
        TvChangePinFragment.clearErrorIfValid(field, field.hasFocus());
    }
}
