/*
 * Passes a click to FingerprintWidget's static onEnterPinClicked, using the widget given at
 * construction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.screenlock.components.screenlockwidget.fingerprint.FingerprintWidget;

/**
 * Click on the fingerprint card's enter-PIN button.
 */
public final class FingerprintClickListener implements View.OnClickListener {
    private final FingerprintWidget widget;

    public FingerprintClickListener(FingerprintWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so this listener can be set on any button of the card.
        FingerprintWidget.onEnterPinClicked(this.widget);
    }
}
