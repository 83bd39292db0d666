package app.ui;

import android.content.Context;

/**
 * {@link ScreenLockPinContract.PinBaseView} for Pin Base Layout.
 */
public final class PinLockFormView extends BasePinLayout implements ScreenLockPinContract.PinBaseView {

    /**
     * Constructor for View
     *
     * @param context new view context
     */
    public PinLockFormView(Context context) {
        // Only forwards the context; the layout comes from BasePinLayout.
        super(context);
    }
}
