/*
 * Click handler for one carousel banner. It keeps the adapter and banner given at construction and
 * passes both to BannerCarouselCardAdapter.handleBannerClick on each click; the clicked View
 * itself is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.banner.components.bannercarouselcard.BannerCarouselCardAdapter;
import com.meldalio.oneapp.bannerinterface.Banner;

public final class CarouselClickListener implements View.OnClickListener {
    private final BannerCarouselCardAdapter adapter;
    private final Banner banner;

    public CarouselClickListener(BannerCarouselCardAdapter adapter, Banner banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        BannerCarouselCardAdapter.handleBannerClick(adapter, banner);
    }
}
