package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;

/**
 * A tap anywhere on a consent's row flips its checkbox.
 */
final class CheckboxClickListener implements View.OnClickListener {

    private final AppCheckbox checkbox;

    public CheckboxClickListener(AppCheckbox checkbox) {
        this.checkbox = checkbox;
    }

    @Override
    public final void onClick(View view) {
        NotificationConsentDialogFragment.toggleCheckbox(checkbox);
    }
}
