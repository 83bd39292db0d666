// Stand-in for the Google Mobile Ads banner view (ads service): no ad network is reachable here,
// so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The request would go to the ad network; nothing is loaded and nothing is reported.
    public void loadAd(AdRequest adRequest) {
    }
}
