/*
 * Calls ManagePinWidget's dismiss handler for the captured widget when a dialog is dismissed; the
 * handler is not told which dialog fired.
 */
package app.ui;

import android.content.DialogInterface;

import com.meldalio.oneapp.screenlock.components.managepinwidget.ManagePinWidget;

public final class ManagePinDismissListener implements DialogInterface.OnDismissListener {
    private final ManagePinWidget widget;

    public ManagePinDismissListener(ManagePinWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ManagePinWidget.onDismissed(this.widget);
    }
}
