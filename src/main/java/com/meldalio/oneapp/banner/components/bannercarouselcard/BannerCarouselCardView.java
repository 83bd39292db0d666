/*
 * Shows banners in a horizontal RecyclerView and wires a BannerPresenter to itself at
 * construction, with an interactor and router built from the injected builder's navigation
 * provider and tile repository. The adapter gets a CarouselBannerConsumer that holds this view.
 * The static handleBannerItem first tracks a tap under the label "carousel" and then passes the
 * banner to the presenter. showProgress disables the carousel and refreshView enables it again and
 * redraws the banners it already has.
 */
package com.meldalio.oneapp.banner.components.bannercarouselcard;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.bannerinterface.Banner;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;

import java.util.List;

import app.ui.BannerAnalTool;
import app.ui.BannerComponent;
import app.ui.BannerContracts;
import app.ui.BannerInteractor;
import app.ui.BannerPresenter;
import app.ui.BannerRouter;
import app.ui.CarouselBannerConsumer;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;

/**
 * A carousel of banners the user scrolls sideways; a tap on a banner runs its action.
 */
public class BannerCarouselCardView extends FrameLayout implements BannerContracts.ViewContract {

    @Injected
    public IBannerBuilder mBannerBuilder;
    @Injected
    public BannerAnalTool mBannerAnalTool;

    private BannerContracts.PresenterContract mPresenter;
    private final RecyclerView mCarousel;
    /**
     * Created in a field initialiser, so it exists before the constructor body runs and before
     * injection; the consumer only holds a reference to this view at that point.
     */
    private final BannerCarouselCardAdapter mAdapter = new BannerCarouselCardAdapter(new CarouselBannerConsumer(this));

    public BannerCarouselCardView(Context context) {
        super(context);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        mCarousel = new RecyclerView(context);
        mCarousel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mCarousel.setAdapter(mAdapter);
        addView(mCarousel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The cast requires the injected builder to be a DefaultBannerBuilder, and injection above
        // must already have run, or mBannerBuilder is still null here.
        DefaultBannerBuilder builder = (DefaultBannerBuilder) mBannerBuilder;
        setPresenter(new BannerPresenter(this, new BannerInteractor(builder.navigationProvider, builder.tileRepository),
                new BannerRouter(context, builder)));
    }

    /** A banner of the carousel was tapped. */
    public static void handleBannerItem(BannerCarouselCardView view, Banner banner) {
        // Relies on the constructor having set mPresenter and injection having set
        // mBannerAnalTool; the tap is tracked before the presenter handles it.
        view.mBannerAnalTool.trackBannerClick("carousel", banner);
        view.mPresenter.onBannerClicked(banner);
    }

    /**
     * The adapter copies the list and redraws everything.
     */
    public void setBanners(List<Banner> banners) {
        mAdapter.setBanners(banners);
    }

    @Override
    public void showProgress() {
        mCarousel.setEnabled(false);
    }

    @Override
    public void refreshView() {
        // Re-enables the carousel after showProgress and redraws the banners already held; nothing
        // new is loaded here.
        mCarousel.setEnabled(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(BannerContracts.PresenterContract presenter) {
        mPresenter = presenter;
    }
}
