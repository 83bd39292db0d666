/*
 * Holds the carousel's banners in its own list and shows each one as a plain text tile; the
 * carousel fills the list through clear and add. A tap reaches onPositionClick with the position
 * that was bound. That method looks the banner up and passes it to the carousel's handleClick.
 */
package com.meldalio.oneapp.banner.components.tilecarouselcard;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.bannerinterface.Banner;

import java.util.ArrayList;
import java.util.List;

import app.ui.TileCarouselClickListener;

/**
 * The tiles of a tile carousel, each its banner's title; a tap runs the banner's action through the
 * carousel.
 */
public class TileCarouselCardAdapter extends RecyclerView.Adapter<TileCarouselCardAdapter.TileHolder> {

    private final TileCarouselCardView carousel;
    private final List<Banner> banners = new ArrayList<>();

    public TileCarouselCardAdapter(TileCarouselCardView carousel) {
        this.carousel = carousel;
    }

    public static void onPositionClick(TileCarouselCardAdapter adapter, int position) {
        // The position is the one bound last; it must still be inside the list, or get throws.
        TileCarouselCardView.handleClick(adapter.carousel, adapter.banners.get(position));
    }

    public void clear() {
        banners.clear();
        notifyDataSetChanged();
    }

    public void add(Banner banner) {
        banners.add(banner);
        // Only the new last row is announced: with two banners held, the third goes in at position
        // 2.
        notifyItemInserted(banners.size() - 1);
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        Banner banner = banners.get(position);
        // onCreateViewHolder makes each holder's view a TextView, so this cast holds.
        TextView tile = (TextView) holder.itemView;
        tile.setText(banner.title());
        tile.setContentDescription(banner.contentDescription());
        tile.setOnClickListener(new TileCarouselClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    static final class TileHolder extends RecyclerView.ViewHolder {
        TileHolder(TextView itemView) {
            super(itemView);
        }
    }
}
