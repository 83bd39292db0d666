/*
 * Click callback bound to one AppDatePicker; the clicked view is ignored and the bound picker is
 * passed to handleClick.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.AppDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {

    private final AppDatePicker picker;

    public DatePickerClickListener(AppDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        AppDatePicker.handleClick(picker);
    }

}
