/*
 * Click callback bound to one AppTimePickerView; the clicked view is ignored and the bound picker
 * view goes to handleClick.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.AppTimePickerView;

public final class TimePickerClickListener implements View.OnClickListener {

    private final AppTimePickerView mView;

    public TimePickerClickListener(AppTimePickerView view) {
        mView = view;
    }

    @Override
    public final void onClick(View view) {
        AppTimePickerView.handleClick(mView);
    }

}
