/*
 * Forwards each frame of the fingerprint card's success animation to the widget's static
 * onCircleAnimationUpdate, together with the animator.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.meldalio.oneapp.screenlock.components.screenlockwidget.fingerprint.FingerprintWidget;

/**
 * Each step of the fingerprint card's success animation.
 */
public final class FingerprintAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed for the listener's life; every frame goes to this one widget.
     */
    private final FingerprintWidget widget;

    public FingerprintAnimationListener(FingerprintWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        FingerprintWidget.onCircleAnimationUpdate(this.widget, animator);
    }
}
