/*
 * Click listener that, on every click, removes the given PinWidget's text watcher through
 * PinWidget's static detachTextWatcher.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.screenlock.components.screenlockwidget.pin.PinWidget;

public final class PinWidgetClickListener implements View.OnClickListener {
    private final PinWidget widget;

    public PinWidgetClickListener(PinWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        PinWidget.detachTextWatcher(widget);
    }
}
