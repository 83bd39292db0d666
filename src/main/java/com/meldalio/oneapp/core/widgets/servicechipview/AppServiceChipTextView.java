package com.meldalio.oneapp.core.widgets.servicechipview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in which a service (its phone number) shows as a chip: the first place the number occurs
 * is drawn on a rounded background, with the service's name in place of the number when given.
 */
public class AppServiceChipTextView extends AppCompatTextView {

    public AppServiceChipTextView(Context context) {
        super(context);
    }

    public AppServiceChipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppServiceChipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(CharSequence text, String chipText) {
        setData(text, chipText, null);
    }

    /**
     * @param chipLabel what the chip shows instead of chipText, null to keep it
     */
    public void setData(CharSequence text, String chipText, CharSequence chipLabel) {
        String full = text == null ? "" : text.toString();
        int start = TextUtils.isEmpty(chipText) ? -1 : full.indexOf(chipText);
        if (start < 0) {
            setText(text);
            return;
        }
        CharSequence label = TextUtils.isEmpty(chipLabel) ? chipText : chipLabel;
        SpannableString spannable = new SpannableString(full.substring(0, start) + label + full.substring(start + chipText.length()));
        spannable.setSpan(new BackgroundColorSpan(0x1FE20074), start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }
}
