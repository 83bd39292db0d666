/*
 * A list item view that inflates the banner layout into itself and loads a Google Mobile Ads
 * banner on demand, while its padding and listener calls do nothing.
 */
package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdBannerView extends LinearLayout implements ListItemView {

    public AdBannerView(Context context) {
        super(context);
        // Inflation has to come before loadAd, because loadAd finds the AdView among the children
        // added here.
        inflate(context, Resources3.LayoutIds.AD_BANNER, this);
    }

    @Override
    public void setListener(CardItem.ContentPaddingInfo contentPaddingInfo) {}

    @Override
    public void setContentPadding(int startSpacing, int topSpacing, int endSpacing, int bottomSpacing) {}

    @Override
    public int getAdHeight() {
        return 0;
    }

    @Override
    public void loadAd(Object data) {
        // The data argument is not read, and each call builds a new default request and starts a
        // new load.
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findViewById(Resources3.ViewIds.AD_BANNER_VIEW)).loadAd(adRequest);
    }
}
