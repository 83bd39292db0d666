/*
 * Builds the whole text on each call: the value, then a space and the unit raised as superscript
 * at half size.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a value with its unit raised and smaller after it, as in "12 GB".
 */
public class AppSuperscriptTextView extends AppCompatTextView {

    public AppSuperscriptTextView(Context context) {
        super(context);
    }

    public AppSuperscriptTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppSuperscriptTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValueAndUnit(CharSequence value, CharSequence unit) {
        // A null value becomes empty, so only the unit shows.
        SpannableStringBuilder text = new SpannableStringBuilder(value == null ? "" : value);
        if (!TextUtils.isEmpty(unit)) {
            // The spans start at the space, so the space is raised and shrunk too. For "12" and
            // "GB" they cover positions 2 to 5. An empty or null unit leaves the value plain.
            int start = text.length();
            text.append(' ').append(unit);
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span later stays
            // outside the raised style.
            text.setSpan(new SuperscriptSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new RelativeSizeSpan(0.5f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
