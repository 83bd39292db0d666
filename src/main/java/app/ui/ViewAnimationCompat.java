package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Runs an action on a view's next animation frame.
 */
public final class ViewAnimationCompat {

    private ViewAnimationCompat() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }

    public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
        ViewCompat.postOnAnimationDelayed(view, action, delayMillis);
    }
}
