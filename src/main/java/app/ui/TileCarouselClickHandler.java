/*
 * Click listener that captures a tile carousel card view and one banner. On any click it calls
 * TileCarouselCardView.handleClick with them and does not use the clicked view itself.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.banner.components.tilecarouselcard.TileCarouselCardView;
import com.meldalio.oneapp.bannerinterface.Banner;

public final class TileCarouselClickHandler implements View.OnClickListener {

    private final TileCarouselCardView view;
    private final Banner banner;

    public TileCarouselClickHandler(TileCarouselCardView view, Banner banner) {
        this.view = view;
        this.banner = banner;
    }

    @Override
    public final void onClick(View clickedView) {
        TileCarouselCardView.handleClick(this.view, this.banner);
    }
}
