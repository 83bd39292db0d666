/*
 * Draws a row of equal bars, one per step of the last StepsViewModel given, coloured by whether
 * each comes before the current step. setCustomSteps copies both counts, sets a content
 * description such as "2/5" and invalidates, and onDraw works only from those two fields.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.meldalio.oneapp.core.data.entity.StepsViewModel;

/**
 * A row of step marks: the steps up to the current one are filled, the rest are outlined.
 */
public class AppStepsView extends View {

    private final Paint mDone = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOpen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrent;
    private int mTotal;

    public AppStepsView(Context context) {
        this(context, null);
    }

    public AppStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDone.setColor(0xFFE20074);
        mOpen.setColor(0xFFBDBDBD);
    }

    public void setCustomSteps(StepsViewModel steps) {
        mCurrent = steps.getCurrentStep();
        mTotal = steps.getTotalSteps();
        setContentDescription(mCurrent + "/" + mTotal);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A total of zero or less draws nothing and avoids dividing by zero.
        if (mTotal <= 0) {
            return;
        }
        float gap = getHeight() / 2f;
        // For width 300 and height 10, the gap is 5 and five bars are (300 - 20) / 5 = 56 wide.
        // Bar i then starts at i * 61.
        float width = (getWidth() - gap * (mTotal - 1)) / mTotal;
        for (int i = 0; i < mTotal; i++) {
            float left = i * (width + gap);
            // With mCurrent 2, bars 0 and 1 are filled.
            canvas.drawRect(left, 0, left + width, getHeight(), i < mCurrent ? mDone : mOpen);
        }
    }
}
