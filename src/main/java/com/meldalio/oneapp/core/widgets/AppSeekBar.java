package com.meldalio.oneapp.core.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * Read-only usage bar: it shows a fill between 0 and 1, optionally animated, in the given line and
 * background colours.
 */
public class AppSeekBar extends AppCompatSeekBar {

    private static final int MAX = 1000;
    private static final long ANIMATION_DURATION = 600L;

    public AppSeekBar(Context context) {
        this(context, null);
    }

    public AppSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public AppSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(MAX);
        setEnabled(false);
        setThumb(null);
    }

    /**
     * @param fill the filled share, from 0 to 1
     * @param animate whether the bar grows to the fill
     */
    public void setProgress(float fill, boolean animate) {
        int target = Math.round(Math.max(0f, Math.min(1f, fill)) * MAX);
        if (animate) {
            ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", getProgress(), target);
            animator.setDuration(ANIMATION_DURATION);
            animator.start();
        } else {
            setProgress(target);
        }
    }

    /** @param colorRes colour resource of the filled line */
    public void setSeekBarProgressLineColor(int colorRes) {
        setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

    /** @param colorRes colour resource of the unfilled line */
    public void setSeekBarBackgroundColor(int colorRes) {
        setProgressBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }
}
