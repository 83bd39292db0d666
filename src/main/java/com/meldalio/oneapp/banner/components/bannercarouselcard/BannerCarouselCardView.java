package com.meldalio.oneapp.banner.components.bannercarouselcard;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * A carousel of banners the user scrolls sideways: each banner shows its title and call to action; a
 * tap runs its action.
 */
public class BannerCarouselCardView extends HorizontalScrollView implements BannerContracts.ViewContract {

    @Injected
    public IBannerBuilder mBannerBuilder;
    @Injected
    public BannerAnalTool mBannerAnalTool;

    private BannerContracts.PresenterContract mPresenter;
    private final LinearLayout mItems;

    public BannerCarouselCardView(Context context) {
        super(context);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        mItems = new LinearLayout(context);
        mItems.setOrientation(LinearLayout.HORIZONTAL);
        addView(mItems);
        DefaultBannerBuilder builder = (DefaultBannerBuilder) mBannerBuilder;
        new BannerPresenter(this, new BannerInteractor(builder.navigationProvider, builder.tileRepository),
                new BannerRouter(context, builder));
    }

    /** Adds one banner to the carousel. */
    public static void handleBannerItem(BannerCarouselCardView view, Banner banner) {
        TextView item = new TextView(view.getContext());
        item.setText(banner.ctaTitle() == null ? banner.title() : banner.title() + "\n" + banner.ctaTitle());
        item.setContentDescription(banner.contentDescription());
        item.setOnClickListener(clicked -> {
            view.mBannerAnalTool.trackBannerClick("carousel", banner);
            view.mPresenter.onBannerClicked(banner);
        });
        view.mItems.addView(item);
    }

    public void setBanners(List<Banner> banners) {
        mItems.removeAllViews();
        CarouselBannerConsumer consumer = new CarouselBannerConsumer(this);
        for (Banner banner : banners) {
            consumer.bind(banner);
        }
    }

    @Override
    public void showProgress() {
        mItems.setEnabled(false);
    }

    @Override
    public void refreshView() {
        mItems.setEnabled(true);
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
