package com.meldalio.oneapp.core.inappdialogs.rating.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One star of a star rating: filled while it is part of the chosen rating, hollow otherwise.
 */
public class Star extends AppCompatTextView {

    private static final int FILLED_COLOR = 0xFFE20074;

    private boolean filled;

    public Star(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        setFilled(false);
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
        setText(filled ? "\u2605" : "\u2606");
        setTextColor(filled ? FILLED_COLOR : Color.GRAY);
    }
}
