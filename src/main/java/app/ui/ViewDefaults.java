/*
 * Returns a view to its untransformed state: opaque, unscaled, unshifted and unrotated, with the
 * pivot at its measured centre.
 */
package app.ui;

import android.view.View;
import android.view.animation.Interpolator;

public final class ViewDefaults {
    public static void resetView(View view) {
        ViewProperties.setAlpha(view, 1.0f);
        ViewProperties.setScaleY(view, 1.0f);
        ViewProperties.setScaleX(view, 1.0f);
        ViewProperties.setTranslationY(view, 0.0f);
        ViewProperties.setTranslationX(view, 0.0f);
        ViewProperties.setRotation(view, 0.0f);
        ViewProperties.setRotationY(view, 0.0f);
        ViewProperties.setRotationX(view, 0.0f);
        // Integer division: a measured height of 101 gives pivot 50, and an unmeasured view gets
        // 0.
        ViewProperties.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewProperties.setPivotX(view, view.getMeasuredWidth() / 2);
        // Clears the interpolator and start delay of the view's animator.
        ViewProperties.animate(view).setInterpolator((Interpolator) null).setStartDelay(0L);
    }
}
