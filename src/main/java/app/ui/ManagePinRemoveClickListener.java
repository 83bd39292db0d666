/*
 * Sends a click on any view to ManagePinWidget's remove handler for the widget captured at
 * construction; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.screenlock.components.managepinwidget.ManagePinWidget;

public final class ManagePinRemoveClickListener implements View.OnClickListener {
    private final ManagePinWidget widget;

    public ManagePinRemoveClickListener(ManagePinWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        ManagePinWidget.onRemoveClicked(this.widget);
    }
}
