/*
 * Passes each constructor's arguments straight to AppButton and adds no state or behaviour of its
 * own.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The call-to-action button of a card or banner.
 */
public class CtaActionButton extends AppButton {

    public CtaActionButton(Context context) {
        super(context);
    }

    public CtaActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CtaActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
