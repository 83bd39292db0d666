/*
 * Adapts AlertHandler calls to the alert view. Show fits its arguments to what the view takes,
 * dismiss is forwarded, and a null view makes both do nothing.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.alert.AlertContainerView;

/**
 * Shows the queued alerts in a screen's {@link AlertContainerView}. A screen without that view
 * (null) shows none.
 */
public class AlertContainerPresenter implements AlertHandler {

    private final AlertContainerView view;

    public AlertContainerPresenter(AlertContainerView view) {
        this.view = view;
    }

    @Override
    public void show(CharSequence text, long duration, boolean hasAction, CharSequence actionText, Runnable action,
            boolean isHtml, boolean isDismissible) {
        if (view == null) {
            return;
        }
        // The view takes an int, so longer durations are capped; Long.MAX_VALUE becomes
        // 2147483647.
        int millis = duration > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) duration;
        // Without an action the text is dropped, and the Runnable is wrapped as the view's click
        // callback, which ignores its argument.
        view.show(text, millis, hasAction ? actionText : null, action == null ? null : clicked -> action.run(),
                isHtml, isDismissible);
    }

    @Override
    public void dismiss() {
        if (view != null) {
            view.dismiss();
        }
    }
}
