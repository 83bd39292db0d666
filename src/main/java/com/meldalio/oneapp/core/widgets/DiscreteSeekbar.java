package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar that moves in whole steps, one per value of a range (progress 0 to max).
 */
public class DiscreteSeekbar extends AppCompatSeekBar {

    public DiscreteSeekbar(Context context) {
        super(context);
    }

    public DiscreteSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscreteSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
