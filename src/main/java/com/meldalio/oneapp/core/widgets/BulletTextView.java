package com.meldalio.oneapp.core.widgets;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of bullet points whose links open in the browser.
 */
public class BulletTextView extends AppCompatTextView {

    public BulletTextView(Context context) {
        super(context);
    }

    public BulletTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BulletTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A tapped link opens its address. */
    public static void handleSelected(BulletTextView textView, View view, String href, String tag) {
        openLink(textView.getContext(), href);
    }

    static void openLink(Context context, String href) {
        if (!TextUtils.isEmpty(href)) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(href)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; ignore the tap.
            }
        }
    }
}
