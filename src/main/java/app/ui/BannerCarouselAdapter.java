/*
 * Feeds a list of banners to a RecyclerView and builds each item as an offer card. Every bound
 * card is sized to the adapter's width and height fields. The list and both sizes are public
 * fields that callers set directly. The adapter shows nothing until width leaves its -1 default
 * and the list is non-null. Each bound card is reset, given its banner, and then given layout
 * params.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.banner.components.offercard.OfferCardView;
import com.meldalio.oneapp.bannerinterface.Banner;

import java.util.List;

public final class BannerCarouselAdapter extends RecyclerView.Adapter implements IndexedProvider {

    public List<Banner> banners;
    /**
     * -1 marks an unset width. It equals LayoutParams.MATCH_PARENT, so match-parent width cannot
     * be requested through this field.
     */
    public int width = -1;
    public int height = 0;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        Banner banner = this.banners.get(position);
        ((OfferCardView) bannerViewHolder.itemView).reset();
        ((OfferCardView) bannerViewHolder.itemView).setBanner(banner);
        RecyclerView.LayoutParams params;
        // Existing RecyclerView params are reused and overwritten, and other or missing params are
        // replaced. For example, width 300 with the default height 0 gives a 300 by 0 card.
        if (!(bannerViewHolder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            params = new RecyclerView.LayoutParams(0, 0);
        } else {
            params = (RecyclerView.LayoutParams) bannerViewHolder.itemView.getLayoutParams();
        }
        params.width = this.width;
        params.height = this.height;
        bannerViewHolder.itemView.setLayoutParams(params);
    }

    @Override
    public final Object getElement(int position) {
        return getBanner(position);
    }

    @Override
    public final int getItemCount() {
        // Nothing is shown until an item width has been set
        if (this.width == -1 || this.banners == null) {
            return 0;
        }
        return this.banners.size();
    }

    public final Banner getBanner(int position) {
        if (this.banners == null || this.banners.isEmpty()) {
            return null;
        }
        // Out-of-range positions, including negative ones, yield null instead of throwing.
        try {
            return this.banners.get(position);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(new OfferCardView(parent.getContext()));
    }

    static final class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
