package com.meldalio.oneapp.service.components.dashboard.serviceonboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The box of the service screen that holds the home gateway's consents for review: the consent
 * rows the screen builds are stacked in it, one under the other.
 */
public class HgwReviewConsentView extends LinearLayout {

    public HgwReviewConsentView(Context context) {
        this(context, null);
    }

    public HgwReviewConsentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HgwReviewConsentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
