/*
 * Shows a sideways-scrolling list of tile banners whose rows live in a TileCarouselCardAdapter.
 * setBanners empties the adapter, then streams the given banners through a filter to a consumer.
 * onBannerReceived adds a banner to the adapter. A tile tap comes back through handleClick, which
 * records the click and hands the banner to the presenter. The presenter is built from the
 * injected builder's parts, as in the single tile card.
 */
package com.meldalio.oneapp.banner.components.tilecarouselcard;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.bannerinterface.Banner;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;

import java.util.List;

import io.reactivex.Observable;

import app.ui.BannerAnalTool;
import app.ui.BannerComponent;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.TileCarouselBannerConsumer;
import app.ui.TileCarouselBannerFilter;
import app.ui.TileCarouselNavigator;
import app.ui.TileContractPresenter;
import app.ui.TileContracts;
import app.ui.TileDetailsPresenter;

/**
 * A row of tile banners the user scrolls sideways; a banner without a title makes no tile. A tap on a
 * tile runs its banner's action.
 */
public class TileCarouselCardView extends FrameLayout implements TileContracts.TileViewState {

    @Injected
    public IBannerBuilder mBannerBuilder;
    @Injected
    public BannerAnalTool mBannerAnalTool;

    private TileContracts.TileViewContract mPresenter;
    private final RecyclerView mTiles;
    private final TileCarouselCardAdapter mAdapter = new TileCarouselCardAdapter(this);

    public TileCarouselCardView(Context context) {
        super(context);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        mTiles = new RecyclerView(context);
        // Horizontal and not reversed, so the first banner added sits at the start of the row.
        mTiles.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mTiles.setAdapter(mAdapter);
        addView(mTiles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Needs the inject call above to have filled the builder; a builder of another type makes
        // the cast throw.
        DefaultBannerBuilder builder = (DefaultBannerBuilder) mBannerBuilder;
        setPresenter(new TileDetailsPresenter(this, new TileContractPresenter(builder.navigationProvider, builder.tileRepository),
                new TileCarouselNavigator(context, builder)));
    }

    public static boolean isValidBanner(Banner banner) {
        // False for a null banner, and for a title that is null or empty.
        return banner != null && !TextUtils.isEmpty(banner.title());
    }

    public static void onBannerReceived(TileCarouselCardView view, Banner banner) {
        view.mAdapter.add(banner);
    }

    public static void handleClick(TileCarouselCardView view, Banner banner) {
        view.mBannerAnalTool.trackBannerClick("tile carousel", banner);
        view.mPresenter.onBannerClicked(banner);
    }

    public void setBanners(List<Banner> banners) {
        // Cleared first, so a second call replaces the tiles instead of adding to them.
        mAdapter.clear();
        // With no scheduler given, the whole list is filtered and passed on before this method
        // returns; a null list makes fromIterable throw.
        Observable.fromIterable(banners)
                .filter(TileCarouselBannerFilter.INSTANCE)
                .subscribe(new TileCarouselBannerConsumer(this));
    }

    @Override
    public void showProgress() {
        mTiles.setEnabled(false);
    }

    @Override
    public void refreshView() {
        mTiles.setEnabled(true);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(TileContracts.TileViewContract presenter) {
        mPresenter = presenter;
    }
}
