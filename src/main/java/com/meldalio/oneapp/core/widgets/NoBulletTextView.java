package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text without bullet points whose links open in the browser.
 */
public class NoBulletTextView extends AppCompatTextView {

    public NoBulletTextView(Context context) {
        super(context);
    }

    public NoBulletTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoBulletTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A tapped link opens its address. */
    public static void handleLinkClick(NoBulletTextView textView, View view, String href, String tag) {
        BulletTextView.openLink(textView.getContext(), href);
    }
}
