/*
 * Sends a click on any view to ManagePinWidget's manage handler for the widget captured at
 * construction; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.screenlock.components.managepinwidget.ManagePinWidget;

public final class ManagePinClickListener implements View.OnClickListener {
    private final ManagePinWidget widget;

    public ManagePinClickListener(ManagePinWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        ManagePinWidget.onManageClicked(this.widget);
    }
}
