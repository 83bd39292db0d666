/*
 * Forwards each toggle of the button it is set on to the activity's static handler, with the
 * activity it holds and the new checked state; the button itself is not passed.
 */
package app.ui;

import android.widget.CompoundButton;

import com.meldalio.oneapp.inflight.components.manageinflight.ManageInFlightActivity;

/**
 * The in-flight switch of ManageInFlightActivity was toggled.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final ManageInFlightActivity activity;

    public CheckedChangeListener(ManageInFlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ManageInFlightActivity.handleSwitchChange(this.activity, checked);
    }
}
