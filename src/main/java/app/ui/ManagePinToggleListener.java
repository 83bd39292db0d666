/*
 * Passes a switch's new checked value to ManagePinWidget's toggle handler, together with the
 * widget captured at construction; the button that changed is dropped.
 */
package app.ui;

import android.widget.CompoundButton;

import com.meldalio.oneapp.screenlock.components.managepinwidget.ManagePinWidget;

public final class ManagePinToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final ManagePinWidget widget;

    public ManagePinToggleListener(ManagePinWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ManagePinWidget.onToggleChanged(this.widget, isChecked);
    }
}
