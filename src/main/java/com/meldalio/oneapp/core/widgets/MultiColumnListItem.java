/*
 * Lays out two equal columns of text lines, the left one aligned to the start and the right one to
 * the end. Every line starts hidden; each setter goes through show, so a line is visible only
 * while it holds non-empty text. show is also used by ListItemWithHeaderAndFooter.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * List row with a value and sub-value on the left and a labelled value and sub-value on the
 * right. An empty text hides its line.
 */
public class MultiColumnListItem extends LinearLayout {

    protected final TextView mLeftValue;
    protected final TextView mLeftSubvalue;
    protected final TextView mRightValueLabel;
    protected final TextView mRightValue;
    protected final TextView mRightSubvalue;

    public MultiColumnListItem(Context context) {
        this(context, null);
    }

    public MultiColumnListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiColumnListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        mLeftValue = line(context, left, Gravity.START);
        mLeftSubvalue = line(context, left, Gravity.START);
        // Both columns get width 0 and weight 1, so each takes half of the row whatever its text
        // length.
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(VERTICAL);
        mRightValueLabel = line(context, right, Gravity.END);
        mRightValue = line(context, right, Gravity.END);
        mRightSubvalue = line(context, right, Gravity.END);
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * Adds one hidden, full-width line to the given column, with its text aligned by the given
     * gravity, and returns it.
     */
    private static TextView line(Context context, LinearLayout column, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(gravity);
        view.setVisibility(GONE);
        column.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    static void show(TextView view, CharSequence text) {
        // The text is set even when it is empty, so a line that is hidden later no longer holds
        // its old text.
        view.setText(text);
        // Null counts as empty here and also hides the line.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setLeftValue(CharSequence text) {
        show(mLeftValue, text);
    }

    public void setLeftSubvalue(CharSequence text) {
        show(mLeftSubvalue, text);
    }

    public void setRightValueLabel(CharSequence text) {
        show(mRightValueLabel, text);
    }

    public void setRightValue(CharSequence text) {
        show(mRightValue, text);
    }

    public void setRightSubvalue(CharSequence text) {
        show(mRightSubvalue, text);
    }
}
