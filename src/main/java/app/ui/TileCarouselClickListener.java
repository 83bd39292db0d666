/*
 * Click listener that fixes an adapter position at construction and reports it to
 * TileCarouselCardAdapter.onPositionClick on any click. It therefore reports the position at
 * binding time, not any later move.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.banner.components.tilecarouselcard.TileCarouselCardAdapter;

public final class TileCarouselClickListener implements View.OnClickListener {

    private final TileCarouselCardAdapter adapter;
    private final int position;

    public TileCarouselClickListener(TileCarouselCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TileCarouselCardAdapter.onPositionClick(this.adapter, this.position);
    }
}
