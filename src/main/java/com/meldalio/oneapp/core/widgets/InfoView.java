/*
 * Shows one text in a frame and shifts it sideways so that it starts under another view.
 * setRelativeViewWithOffset stores that view and a pixel offset and asks for a layout. Each layout
 * then sets the text's start padding from the two views' positions in the window.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Info bubble with a text, placed below the view it explains (see
 * {@link #setRelativeViewWithOffset}).
 */
public class InfoView extends FrameLayout {

    protected final TextView mTextView;
    private View mRelativeView;
    private int mOffset;

    public InfoView(Context context) {
        this(context, null);
    }

    public InfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextView = new TextView(context);
        // The text spans the bubble's width, so its start padding alone moves where the text
        // begins.
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getText() {
        return mTextView.getText();
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    /**
     * @param drawableRes the bubble's background
     * @param colorRes its tint
     */
    public void setInfoBackground(int drawableRes, int colorRes) {
        setBackgroundResource(drawableRes);
        // The colour resource is resolved against the view's context and used as the background's
        // tint in every state.
        setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

    /**
     * Lines the bubble's start up with the given view, moved by the offset in pixels.
     */
    public void setRelativeViewWithOffset(View view, int offset) {
        mRelativeView = view;
        mOffset = offset;
        // The padding is computed in onLayout, so a new layout pass is needed to apply the new
        // view and offset.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mRelativeView != null) {
            int[] own = new int[2];
            int[] relative = new int[2];
            // Both positions are window coordinates, so their difference is the horizontal
            // distance between the two views.
            getLocationInWindow(own);
            mRelativeView.getLocationInWindow(relative);
            // For example, bubble at x 40, view at x 100 and offset 8 give a start padding of 68;
            // a view left of the bubble would give a negative value, which is raised to 0. Only
            // the start padding changes.
            mTextView.setPadding(Math.max(0, relative[0] - own[0] + mOffset), mTextView.getPaddingTop(), mTextView.getPaddingRight(), mTextView.getPaddingBottom());
        }
    }
}
