/*
 * Animator update callback bound to one AppLoadingDots; every animation frame passes that widget
 * and the animator to handleAnimationUpdate.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.meldalio.oneapp.core.widgets.AppLoadingDots;

public final class LoadingDotsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final AppLoadingDots dots;

    public LoadingDotsAnimatorListener(AppLoadingDots dots) {
        this.dots = dots;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AppLoadingDots.handleAnimationUpdate(dots, animator);
    }

}
