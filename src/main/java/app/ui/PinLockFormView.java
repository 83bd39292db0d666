package app.ui;

import android.content.Context;

/**
 * {@link PinContract.PinBaseView} for Pin Base Layout.
 */
public final class PinLockFormView extends BasePinLayout implements PinContract.PinBaseView {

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
