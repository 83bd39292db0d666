/*
 * A time-set listener for a TimePickerDialog that passes the chosen hour (0–23) and minute to
 * AppTimePickerView.updateTime for the view it holds, ignoring the TimePicker argument.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.meldalio.oneapp.core.widgets.AppTimePickerView;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    private final AppTimePickerView view;

    public TimePickerListener(AppTimePickerView view) {
        this.view = view;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        AppTimePickerView.updateTime(this.view, hour, minute);
    }
}
