/*
 * Date picker listener that, on any date change, calls ManageProfileActivity's static
 * onDateChanged with the activity captured at construction; no date value is passed on.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.OADatePicker;
import com.meldalio.oneapp.service.components.manageprofile.ManageProfileActivity;

public final class ManageProfileDatePickerListener implements OADatePicker.OnDateChangedListener {

    private final ManageProfileActivity activity;

    public ManageProfileDatePickerListener(ManageProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateChanged() {
        ManageProfileActivity.onDateChanged(this.activity);
    }
}
