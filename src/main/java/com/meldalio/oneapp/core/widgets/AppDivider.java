/*
 * A plain view drawn as a faint, translucent black line. When it has no layout params yet, it
 * gives itself the full parent width and a height of one density-independent pixel.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * A thin horizontal line between list rows.
 */
public class AppDivider extends View {

    public AppDivider(Context context) {
        this(context, null);
    }

    public AppDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x1F000000);
        if (getLayoutParams() == null) {
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
            // Math.max keeps the line at least one pixel high. The int cast truncates, so a
            // density of 0.75 would otherwise give a height of 0.
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, height)));
        }
    }
}
