/*
 * Holds a target progress and an animate flag, so that the progress-line update can be posted and
 * run later.
 */
package app.ui;

import com.meldalio.oneapp.service.components.planusagewidget.elements.ServiceUsageIndicator;

public final class IndicatorAnimationRunnable implements Runnable {
    private final ServiceUsageIndicator indicator;
    /**
     * The progress value and the flag are passed to animateProgressLine unchanged.
     */
    private final float progress;
    private final boolean animated;

    public IndicatorAnimationRunnable(ServiceUsageIndicator serviceUsageIndicator, float progress, boolean animated) {
        indicator = serviceUsageIndicator;
        this.progress = progress;
        this.animated = animated;
    }

    @Override
    public final void run() {
        ServiceUsageIndicator.animateProgressLine(indicator, progress, animated);
    }
}
