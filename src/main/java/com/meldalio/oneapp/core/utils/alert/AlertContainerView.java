package com.meldalio.oneapp.core.utils.alert;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The place of a screen where its alerts show: one message at a time, with an optional action,
 * that goes away after its duration or when tapped if it may be dismissed.
 */
public class AlertContainerView extends FrameLayout {

    protected final LinearLayout mAlert;
    protected final TextView mMessage;
    protected final TextView mAction;
    private final Runnable mDismiss = this::dismiss;

    public AlertContainerView(Context context) {
        this(context, null);
    }

    public AlertContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlertContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAlert = new LinearLayout(context);
        mAlert.setOrientation(LinearLayout.HORIZONTAL);
        mAlert.setGravity(Gravity.CENTER_VERTICAL);
        mAlert.setBackgroundColor(0xFF262626);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mAlert.setPadding(padding, padding, padding, padding);
        mMessage = new TextView(context);
        mMessage.setTextColor(0xFFFFFFFF);
        mAlert.addView(mMessage, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mAction = new TextView(context);
        mAction.setTextColor(0xFFE20074);
        mAlert.addView(mAction, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mAlert.setVisibility(GONE);
        addView(mAlert, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /**
     * @param duration milliseconds the alert stays, 0 or less until dismissed
     * @param actionText the action's label, null for none
     * @param action what the action does
     * @param isHtml whether the text is HTML
     * @param isDismissible whether a tap on the alert dismisses it
     */
    public void show(CharSequence text, int duration, CharSequence actionText, OnClickListener action, boolean isHtml, boolean isDismissible) {
        removeCallbacks(mDismiss);
        mMessage.setText(isHtml && text != null ? Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_COMPACT) : text);
        mAction.setText(actionText);
        mAction.setVisibility(TextUtils.isEmpty(actionText) ? GONE : VISIBLE);
        mAction.setOnClickListener(action == null ? null : view -> {
            dismiss();
            action.onClick(view);
        });
        mAlert.setOnClickListener(isDismissible ? view -> dismiss() : null);
        mAlert.setClickable(isDismissible);
        mAlert.setVisibility(VISIBLE);
        if (duration > 0) {
            postDelayed(mDismiss, duration);
        }
    }

    public boolean isShowing() {
        return mAlert.getVisibility() == VISIBLE;
    }

    public void dismiss() {
        removeCallbacks(mDismiss);
        mAlert.setVisibility(GONE);
    }
}
