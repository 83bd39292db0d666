/*
 * Switch listener that stores each new checked state through the presenter's interactor, which
 * writes the file logging flag. It then sets the same state back on the switch.
 */
package app.ui;

import android.widget.CompoundButton;

final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final UrlSwitchPresenterImpl presenter;

    public SwitchCheckedListener(UrlSwitchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.presenter.mInteractor.setChecked(checked);
        compoundButton.setChecked(checked);
    }
}
