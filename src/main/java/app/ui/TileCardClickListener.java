/*
 * Click listener that binds one tile card view to one banner. On any click it calls
 * TileCardView.handleClick with that pair, ignoring the clicked view argument.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.banner.components.tilecard.TileCardView;
import com.meldalio.oneapp.bannerinterface.Banner;

public final class TileCardClickListener implements View.OnClickListener {

    private final TileCardView tileCardView;
    private final Banner banner;

    public TileCardClickListener(TileCardView tileCardView, Banner banner) {
        this.tileCardView = tileCardView;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        TileCardView.handleClick(this.tileCardView, this.banner);
    }
}
