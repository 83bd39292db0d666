package com.meldalio.oneapp.core.widgets.amountinfoview;

import android.content.Context;
import android.util.AttributeSet;

import com.meldalio.oneapp.core.widgets.MultiColumnListItem;

/**
 * Amount row of a service page (a fee, spending, a balance): its label on the left and the amount
 * on the right.
 */
public class AmountInfoView extends MultiColumnListItem {

    /**
     * Told when the amount shown changes; the flag says whether there is an amount.
     */
    public interface OnAmountInfoChangedListener {
        void onAmountInfoChanged(boolean hasAmount);
    }

    public AmountInfoView(Context context) {
        super(context);
    }

    public AmountInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
