/*
 * Sends a click on any view to ManagePinWidget's change handler for the widget captured at
 * construction; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.screenlock.components.managepinwidget.ManagePinWidget;

public final class ManagePinChangeClickListener implements View.OnClickListener {
    private final ManagePinWidget widget;

    public ManagePinChangeClickListener(ManagePinWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        ManagePinWidget.onChangeClicked(this.widget);
    }
}
