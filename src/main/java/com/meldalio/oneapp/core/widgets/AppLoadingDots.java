/*
 * Animates three dots. A repeating animator counts from 0 to 3 over 900 ms, its update listener
 * calls handleAnimationUpdate to pick the lit dot, and onDraw paints every dot with only that one
 * fully opaque. The animator starts when the view is attached to a window and is cancelled when it
 * is detached.
 */
package com.meldalio.oneapp.core.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.ui.LoadingDotsAnimatorListener;

/**
 * Three dots that light up in turn while something loads.
 */
public class AppLoadingDots extends View {

    private static final int DOTS = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofInt(0, DOTS);
    private int mActiveDot;

    public AppLoadingDots(Context context) {
        this(context, null);
    }

    public AppLoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF9E9E9E);
        mAnimator.setDuration(900L);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(new LoadingDotsAnimatorListener(this));
    }

    /** Lights the dot the animation has reached. */
    public static void handleAnimationUpdate(AppLoadingDots dots, ValueAnimator animator) {
        // The animated value can reach 3 at the end of a cycle, so it is capped at the last index:
        // a value of 3 lights dot 2.
        int dot = Math.min(DOTS - 1, (Integer) animator.getAnimatedValue());
        // Redraws only when the lit dot changes, not on every animation frame.
        if (dot != dots.mActiveDot) {
            dots.mActiveDot = dot;
            dots.invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is split into three equal cells, with each dot centred in its cell. The radius
        // is a quarter of the smaller of cell width and view height, so 300 by 40 px gives 100 px
        // cells and a radius of 10.
        float step = getWidth() / (float) DOTS;
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < DOTS; i++) {
            // Unlit dots stay visible but dimmed.
            mPaint.setAlpha(i == mActiveDot ? 255 : 90);
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, mPaint);
        }
    }
}
