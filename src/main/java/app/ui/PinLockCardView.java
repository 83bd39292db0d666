package app.ui;

import android.content.Context;

/**
 * Pin layout used for the card view; it adds no behaviour of its own.
 */
public final class PinLockCardView extends BasePinLayout implements CardContract.View {

    /**
     * Constructor for View
     *
     * @param context new view context
     */
    public PinLockCardView(Context context) {
        super(context);
    }

}
