package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Error state of a card or page: an icon, a message and a button that retries.
 */
public class CommonErrorView extends LinearLayout {

    protected final ImageView mIcon;
    protected final TextView mMessage;
    public final AppButton mRetryBtn;

    public CommonErrorView(Context context) {
        this(context, null);
    }

    public CommonErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mIcon = new ImageView(context);
        mIcon.setImageResource(android.R.drawable.ic_dialog_alert);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(mMessage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRetryBtn = new AppButton(context);
        addView(mRetryBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param message what went wrong
     * @param action the button's label; without it, or without a listener, there is no button
     * @param listener what the button does
     */
    public void setContent(CharSequence message, CharSequence action, OnClickListener listener) {
        mMessage.setText(message);
        mRetryBtn.setText(action);
        mRetryBtn.setOnClickListener(listener);
        mRetryBtn.setEnabled(true);
        mRetryBtn.setVisibility(TextUtils.isEmpty(action) || listener == null ? GONE : VISIBLE);
    }

    public void setErrorContent(CharSequence message, CharSequence action, OnClickListener listener) {
        setContent(message, action, listener);
    }

    public void setTexts(CharSequence message, CharSequence action, OnClickListener listener) {
        setContent(message, action, listener);
    }

    /** Fills the view as {@link #setContent} does and shows it. */
    public void showError(CharSequence message, CharSequence action, OnClickListener listener) {
        setContent(message, action, listener);
        setVisibility(VISIBLE);
    }
}
