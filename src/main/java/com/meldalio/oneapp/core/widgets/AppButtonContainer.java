/*
 * A vertical LinearLayout that stacks a screen's buttons and centres each one horizontally. The
 * shorter constructors chain into the three-argument one, so orientation and gravity are set
 * however the view is created.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Footer that holds a screen's buttons, stacked and centred.
 */
public class AppButtonContainer extends LinearLayout {

    public AppButtonContainer(Context context) {
        this(context, null);
    }

    public AppButtonContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppButtonContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
