package app;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells an activity when the soft keyboard opens and closes. The keyboard counts as open while the
 * visible part of the window is smaller than the root view by more than a sixth of the screen; the
 * listener hears each change once, and is dropped when the activity's views go away.
 */
public final class KeyboardVisibilityEvent {

    private static final float KEYBOARD_MIN_HEIGHT_RATIO = 0.15f;

    /**
     * Receives the new visibility of the keyboard.
     */
    public interface KeyboardVisibilityEventListener {
        void onVisibilityChanged(boolean isOpen);
    }

    private KeyboardVisibilityEvent() {
    }

    public static void setEventListener(Activity activity, final KeyboardVisibilityEventListener listener) {
        final View root = activity.findViewById(android.R.id.content);
        if (root == null || listener == null) {
            return;
        }
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visible = new Rect();
            private boolean wasOpen;

            @Override
            public void onGlobalLayout() {
                View rootView = root.getRootView();
                rootView.getWindowVisibleDisplayFrame(visible);
                int screenHeight = rootView.getHeight();
                boolean isOpen = screenHeight > 0 && screenHeight - visible.height() > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO;
                if (isOpen != wasOpen) {
                    wasOpen = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                view.removeOnAttachStateChangeListener(this);
            }
        });
    }
}
