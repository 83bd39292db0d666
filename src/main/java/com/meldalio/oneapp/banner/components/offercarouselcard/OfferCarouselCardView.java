/*
 * Holds a horizontal RecyclerView filling its width, whose adapter gets the banner list and a card
 * size directly through its fields. setBanners replaces the list and rebinds every card;
 * showProgress and refreshView disable and re-enable the carousel, with refreshView also rebinding
 * the cards. The presenter is built from the builder's navigation provider and tile repository.
 */
package com.meldalio.oneapp.banner.components.offercarouselcard;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.bannerinterface.Banner;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;

import java.util.List;

import app.ui.BannerAnalTool;
import app.ui.BannerCarouselAdapter;
import app.ui.BannerComponent;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.OfferCarouselContracts;
import app.ui.OfferCarouselNavigator;
import app.ui.OfferCarouselPresenter;
import app.ui.OfferCarouselPresenterImpl;

/**
 * A carousel of offer cards the user scrolls sideways, one card the width of the carousel. Each card
 * runs its own banner's action.
 */
public class OfferCarouselCardView extends FrameLayout implements OfferCarouselContracts.OfferCarouselViewState {

    @Injected
    public IBannerBuilder mBannerBuilder;
    @Injected
    public BannerAnalTool mBannerAnalTool;

    private OfferCarouselContracts.OfferCarouselViewContract mPresenter;
    private final RecyclerView mCarousel;
    /**
     * Created with the view, so it is ready to be set on the carousel in the constructor; its
     * banners come only from setBanners here.
     */
    private final BannerCarouselAdapter mAdapter = new BannerCarouselAdapter();

    public OfferCarouselCardView(Context context) {
        super(context);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        mCarousel = new RecyclerView(context);
        mCarousel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mCarousel.setAdapter(mAdapter);
        addView(mCarousel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The injected builder has to be a DefaultBannerBuilder for this cast.
        DefaultBannerBuilder builder = (DefaultBannerBuilder) mBannerBuilder;
        setPresenter(new OfferCarouselPresenter(this, new OfferCarouselPresenterImpl(builder.navigationProvider, builder.tileRepository),
                new OfferCarouselNavigator(context, builder)));
    }

    public void setBanners(List<Banner> banners) {
        mAdapter.banners = banners;
        // a card as wide as the screen: the adapter counts a width of -1 (MATCH_PARENT) as none set
        mAdapter.width = getResources().getDisplayMetrics().widthPixels;
        // The height follows each card's content.
        mAdapter.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        // The whole list is rebound, since the new list may differ from the old one in any way.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        mCarousel.setEnabled(false);
    }

    @Override
    public void refreshView() {
        mCarousel.setEnabled(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(OfferCarouselContracts.OfferCarouselViewContract presenter) {
        mPresenter = presenter;
    }
}
