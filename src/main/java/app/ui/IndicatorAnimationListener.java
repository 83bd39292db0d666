/*
 * Redraws the usage indicator on each animation frame by passing the animator, with its current
 * value, to updateProgressLine.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.meldalio.oneapp.service.components.planusagewidget.elements.ServiceUsageIndicator;

public final class IndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final ServiceUsageIndicator indicator;

    public IndicatorAnimationListener(ServiceUsageIndicator serviceUsageIndicator) {
        indicator = serviceUsageIndicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ServiceUsageIndicator.updateProgressLine(indicator, valueAnimator);
    }
}
