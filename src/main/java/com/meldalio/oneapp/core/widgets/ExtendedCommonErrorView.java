package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Error state of a dashboard card, which may go without the icon.
 */
public class ExtendedCommonErrorView extends CommonErrorView {

    public ExtendedCommonErrorView(Context context) {
        super(context);
    }

    public ExtendedCommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedCommonErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setup(CharSequence message, CharSequence action, OnClickListener listener) {
        configure(message, action, listener, true);
    }

    /**
     * @param showIcon whether the error icon shows above the message
     */
    public void configure(CharSequence message, CharSequence action, OnClickListener listener, boolean showIcon) {
        setContent(message, action, listener);
        mIcon.setVisibility(showIcon ? VISIBLE : GONE);
    }
}
