/*
 * Click listener that, on every click, adds the text watcher back to the given PinWidget through
 * PinWidget's static attachTextWatcher.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.screenlock.components.screenlockwidget.pin.PinWidget;

public final class PinWidgetTapListener implements View.OnClickListener {
    private final PinWidget widget;

    public PinWidgetTapListener(PinWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        PinWidget.attachTextWatcher(widget);
    }
}
