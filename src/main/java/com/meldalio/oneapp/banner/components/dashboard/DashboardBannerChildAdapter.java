/*
 * Keeps its rows as a list of banner lists, with an optional Magenta offers row ahead of them that
 * is counted by offersRows; a banner position maps to the rows index position minus that count.
 * View types are card-type ordinals, or MAGENTA_OFFERS_ROW for the offers row, and
 * onCreateViewHolder turns them back into cards made by the injected builder. Both loads run on
 * the io scheduler, deliver on the main thread and are disposed once the lifecycle reaches
 * DESTROY. Each result asks the enclosing ListAdapter, when one is set, to redraw.
 */
package com.meldalio.oneapp.banner.components.dashboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.banner.components.bannercarouselcard.BannerCarouselCardView;
import com.meldalio.oneapp.banner.components.magentaofferswidget.MagentaOffersWidget;
import com.meldalio.oneapp.banner.components.offercard.OfferCardView;
import com.meldalio.oneapp.banner.components.offercarouselcard.OfferCarouselCardView;
import com.meldalio.oneapp.banner.components.tilecard.TileCardView;
import com.meldalio.oneapp.banner.components.tilecarouselcard.TileCarouselCardView;
import com.meldalio.oneapp.bannerinterface.Banner;
import com.meldalio.oneapp.bannerinterface.BannerSlot;
import com.meldalio.oneapp.bannerinterface.CampaignData;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdapterItem;
import app.ui.BannerComponent;
import app.ui.BaseItemAdapter;
import app.ui.CampaignRepository;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.DashboardResponse;
import app.ui.DefaultBannerBuilder;
import app.ui.EmailEntryView;
import app.ui.InFlightRequest;
import app.ui.Injected;
import app.ui.LifecycleStep;
import app.ui.ListAdapter;
import app.ui.Logger2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The dashboard's section for one banner slot: the cards of the banners the campaigns put in it.
 * Once the screen is there it loads the campaigns (POST banners) and shows a row per offer or tile
 * banner of the slot, and one carousel per carousel kind holding the slot's banners of that kind.
 * The Magenta offers slot first lists the Magenta offers the customer can take (GET dashboard/magenta).
 */
public class DashboardBannerChildAdapter extends CardRecyclerAdapter implements AdapterItem, EmailEntryView {

    /** The view type of the Magenta offers row (the banner rows' types are their card types). */
    private static final int MAGENTA_OFFERS_ROW = 100;

    /**
     * Only banners whose slot equals this one become rows; the slot also decides whether the
     * Magenta offers are loaded.
     */
    private final BannerSlot slot;

    @Injected
    public IBannerBuilder mBannerBuilder;
    @Injected
    public CampaignRepository mCampaignRepository;

    /** The rows: the banners each card shows (one, or a carousel's). */
    private final List<List<Banner>> rows = new ArrayList<>();
    /**
     * Holds the destroy watcher and both loads, so one clear on DESTROY stops them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** The Magenta offers of the Magenta offers slot, once loaded. */
    private DashboardResponse magentaOffers;
    /** The list the section shows in, which places its rows. */
    private ListAdapter list;

    /**
     * Injection comes after super, because the repository and builder are needed only once
     * bindToLifecycle or view creation runs.
     */
    public DashboardBannerChildAdapter(Context context, BannerSlot slot) {
        super(new BaseItemAdapter(context));
        this.slot = slot;
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
    }

    public BannerSlot getSlot() {
        return slot;
    }

    /**
     * Until this is set, results are stored without a redraw request; the list reads them on its
     * next count and bind.
     */
    @Override
    public void setListener(ListAdapter listener) {
        this.list = listener;
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        // take(1) makes the clear run once, on the first DESTROY step, and it disposes this
        // watcher together with the loads.
        disposables.add(lifecycle.filter(step -> step == LifecycleStep.DESTROY).take(1).subscribe(step -> disposables.clear()));
        // A failed load is only logged, and the rows keep whatever they held before.
        disposables.add(mCampaignRepository.loadCampaign(new InFlightRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCampaigns, Logger2::logError));
        // Other slots never load offers, so for them magentaOffers stays null and offersRows is
        // always 0.
        if (slot == BannerSlot.MAGENTA_OFFERS) {
            disposables.add(mCampaignRepository.loadMagentaOffers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showMagentaOffers, Logger2::logError));
        }
    }

    /**
     * Stores the response even when no list is attached yet, so the offers row appears on the next
     * redraw.
     */
    protected void showMagentaOffers(DashboardResponse response) {
        magentaOffers = response;
        if (list != null) {
            list.notifyDataSetChanged();
        }
    }

    /** One row for the Magenta offers when there are any, ahead of the banners. */
    private int offersRows() {
        // A loaded response with an empty offer list counts as zero rows, for example 3 banner
        // rows and no offers give 3 items, not 4.
        return magentaOffers != null && !magentaOffers.getOffers().isEmpty() ? 1 : 0;
    }

    /** The slot's banners, as rows of cards in the order the campaigns give them. */
    protected void showCampaigns(CampaignData campaignData) {
        // Rows are rebuilt from scratch on each delivery, so a reload replaces earlier banners
        // instead of adding to them.
        rows.clear();
        // The carousel card types already given a row, so later banners of the same type join that
        // row.
        List<Banner.CardType> carousels = new ArrayList<>();
        for (Banner banner : campaignData.initLists().getDashboardBanners()) {
            // Banners from other slots, and banners with no card type, are dropped because no card
            // could be chosen for them.
            if (banner.getSlot() != slot || banner.getCardType() == null) {
                continue;
            }
            Banner.CardType type = banner.getCardType();
            // Offer and tile banners each get a row of their own, even when several of the same
            // type follow each other.
            if (type == Banner.CardType.OFFER || type == Banner.CardType.TILE) {
                List<Banner> row = new ArrayList<>();
                row.add(banner);
                rows.add(row);
            } else if (carousels.contains(type)) {
                // For example, OFFER a, BANNER_CAROUSEL b, TILE c, BANNER_CAROUSEL d give the rows
                // [a], [b, d], [c]: d joins the row b started.
                rows.get(rowOf(type)).add(banner);
            } else {
                carousels.add(type);
                List<Banner> row = new ArrayList<>();
                row.add(banner);
                rows.add(row);
            }
        }
        if (list != null) {
            list.notifyDataSetChanged();
        }
    }

    /**
     * Finds the first row whose first banner has this type. For a type in carousels a row always
     * exists, because the type is recorded only when its row is added and rows are not removed
     * inside the loop.
     */
    private int rowOf(Banner.CardType type) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).get(0).getCardType() == type) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // For example, 3 banner rows plus loaded, non-empty offers give 4 items.
        return rows.size() + offersRows();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 belongs to the offers row whenever there is one.
        if (position < offersRows()) {
            return MAGENTA_OFFERS_ROW;
        }
        // The row's first banner decides its type; every banner in a row shares it, so for example
        // position 2 with an offers row shows rows[1].
        return rows.get(position - offersRows()).get(0).getCardType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View card;
        // This type is returned only while offersRows is 1, so magentaOffers is loaded whenever
        // this branch runs.
        if (viewType == MAGENTA_OFFERS_ROW) {
            card = DefaultBannerBuilder.createMagentaOffersWidgetByKey(context, magentaOffers.getOfferListKey());
            card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(card) { };
        }
        // Turns the ordinal back into its card type; this works only because MAGENTA_OFFERS_ROW
        // stays above every ordinal of Banner.CardType.
        switch (Banner.CardType.values()[viewType]) {
            case OFFER:
                card = mBannerBuilder.provideOfferBannerCard(context);
                break;
            case TILE:
                card = mBannerBuilder.provideTileBannerCard(context);
                break;
            case BANNER_CAROUSEL:
                card = mBannerBuilder.provideCarouselBannerCard(context);
                break;
            case TILE_CAROUSEL:
                card = mBannerBuilder.provideCarouselTileBannerCard(context);
                break;
            // Any card type not named above gets the offer carousel card.
            default:
                card = mBannerBuilder.provideCarouselOfferBannerCard(context);
                break;
        }
        // Full width, and only as tall as the card needs.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(card) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View card = holder.itemView;
        // The offers row holds no banners, so it is filled from the loaded response and returns
        // before the index shift below.
        if (card instanceof MagentaOffersWidget) {
            ((MagentaOffersWidget) card).setOffers(magentaOffers.getOffers());
            return;
        }
        // Shifts past the offers row; single cards take the first banner and carousels the whole
        // row.
        List<Banner> banners = rows.get(position - offersRows());
        if (card instanceof OfferCardView) {
            ((OfferCardView) card).setBanner(banners.get(0));
        } else if (card instanceof TileCardView) {
            ((TileCardView) card).setBanner(banners.get(0));
        } else if (card instanceof BannerCarouselCardView) {
            ((BannerCarouselCardView) card).setBanners(banners);
        } else if (card instanceof TileCarouselCardView) {
            ((TileCarouselCardView) card).setBanners(banners);
        } else if (card instanceof OfferCarouselCardView) {
            ((OfferCarouselCardView) card).setBanners(banners);
        }
    }
}
