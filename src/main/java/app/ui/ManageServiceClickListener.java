/*
 * Click listener bound to one manage-service banner view. Every click, whichever view was clicked,
 * is forwarded to ManageServiceBannerView.handleClick for that bound view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.banner.components.manageservicebanner.ManageServiceBannerView;

public final class ManageServiceClickListener implements View.OnClickListener {

    private final ManageServiceBannerView bannerView;

    public ManageServiceClickListener(ManageServiceBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public final void onClick(View view) {
        ManageServiceBannerView.handleClick(this.bannerView);
    }
}
