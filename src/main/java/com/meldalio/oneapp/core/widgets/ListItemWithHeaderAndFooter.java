/*
 * Stacks three text lines vertically, each full width. Every line starts hidden, and each setter
 * hands its text to MultiColumnListItem.show, which sets the text and shows the line only when the
 * text is non-empty.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * List row with a title above its value and a sub-value below. An empty text hides its line.
 */
public class ListItemWithHeaderAndFooter extends LinearLayout {

    protected final TextView mTitle;
    protected final TextView mValue;
    protected final TextView mSubValue;

    public ListItemWithHeaderAndFooter(Context context) {
        this(context, null);
    }

    public ListItemWithHeaderAndFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mValue = new TextView(context);
        mSubValue = new TextView(context);
        for (TextView view : new TextView[]{mTitle, mValue, mSubValue}) {
            // Hidden at first, so a line that is never given text takes no space.
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setTitle(CharSequence text) {
        // Null or empty text hides the title again, so a reused row drops a title it had before.
        MultiColumnListItem.show(mTitle, text);
    }

    public void setValue(CharSequence text) {
        MultiColumnListItem.show(mValue, text);
    }

    public void setSubValue(CharSequence text) {
        MultiColumnListItem.show(mSubValue, text);
    }
}
