/*
 * Keeps its own copy of the carousel's banners and shows each one as a plain TextView built in
 * code. At bind time every view gets a CarouselClickListener made from this adapter and its
 * banner. The static handleBannerClick passes a banner to the ItemBinder given at construction.
 */
package com.meldalio.oneapp.banner.components.bannercarouselcard;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.bannerinterface.Banner;

import java.util.ArrayList;
import java.util.List;

import app.ui.CarouselClickListener;
import app.ui.ItemBinder;

/**
 * The banners of a banner carousel, each its title and call to action; a tap hands the banner to the
 * carousel's click binder.
 */
public class BannerCarouselCardAdapter extends RecyclerView.Adapter<BannerCarouselCardAdapter.BannerHolder> {

    /**
     * Filled only by setBanners, which copies the caller's entries, so later changes to the
     * caller's list reach the carousel only through another setBanners call.
     */
    private final List<Banner> banners = new ArrayList<>();
    private final ItemBinder clickBinder;

    public BannerCarouselCardAdapter(ItemBinder clickBinder) {
        this.clickBinder = clickBinder;
    }

    public static void handleBannerClick(BannerCarouselCardAdapter adapter, Banner banner) {
        adapter.clickBinder.bind(banner);
    }

    /**
     * Replaces the contents rather than appending, and reports the whole list as changed because
     * no finer change is computed.
     */
    public void setBanners(List<Banner> banners) {
        this.banners.clear();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        Banner banner = banners.get(position);
        TextView item = (TextView) holder.itemView;
        // With a call to action the text takes two lines, for example title "Spring deal" and CTA
        // "Buy now" give "Spring deal\nBuy now"; without one, only the title shows.
        item.setText(banner.ctaTitle() == null ? banner.title() : banner.title() + "\n" + banner.ctaTitle());
        item.setContentDescription(banner.contentDescription());
        // Set on every bind, because a recycled holder may now show a different banner and must
        // not keep the previous banner's listener.
        item.setOnClickListener(new CarouselClickListener(this, banner));
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    static final class BannerHolder extends RecyclerView.ViewHolder {
        BannerHolder(TextView itemView) {
            super(itemView);
        }
    }
}
