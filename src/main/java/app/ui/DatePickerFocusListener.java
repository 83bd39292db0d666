/*
 * Focus callback bound to one AppDatePicker; it ignores the view argument and passes the bound
 * picker and the new focus state to handleFocusChange.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.AppDatePicker;

public final class DatePickerFocusListener implements View.OnFocusChangeListener {

    private final AppDatePicker picker;

    public DatePickerFocusListener(AppDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AppDatePicker.handleFocusChange(picker, hasFocus);
    }

}
