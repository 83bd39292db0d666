/*
 * Forwards a switch's checked-state changes to the ManageFingerprintWidget it was built with,
 * passing that widget and the new checked value to the widget's static toggle handler; the button
 * itself is not passed on.
 */
package app.ui;

import android.widget.CompoundButton;

import com.meldalio.oneapp.screenlock.components.managefingerprintwidget.ManageFingerprintWidget;

public final class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final ManageFingerprintWidget widget;

    public FingerprintSwitchListener(ManageFingerprintWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ManageFingerprintWidget.onFingerprintToggled(this.widget, isChecked);
    }
}
