/*
 * Shows one tile banner as a vertical column, its picture above its title. The constructor injects
 * the banner builder and the analytics tool, then builds the presenter from the builder's parts.
 * setBanner binds a banner and remembers it. A tap goes through handleClick, which records the
 * click and then hands the banner to the presenter. showProgress disables the card, and
 * refreshView enables it again and binds the remembered banner once more.
 */
package com.meldalio.oneapp.banner.components.tilecard;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.bannerinterface.Banner;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import com.squareup.picasso.Picasso;

import app.ui.BannerAnalTool;
import app.ui.BannerComponent;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.TileCardClickListener;
import app.ui.TileCarouselNavigator;
import app.ui.TileContractPresenter;
import app.ui.TileContracts;
import app.ui.TileDetailsPresenter;

/**
 * A tile banner: the banner's image and title; a tap runs the banner's action.
 */
public class TileCardView extends LinearLayout implements TileContracts.TileViewState {

    @Injected
    public IBannerBuilder mBannerBuilder;
    @Injected
    public BannerAnalTool mBannerAnalTool;

    private TileContracts.TileViewContract mPresenter;
    private final ImageView mImage;
    private final TextView mTitle;
    private Banner mBanner;

    public TileCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        mImage = new ImageView(context);
        mTitle = new TextView(context);
        addView(mImage);
        addView(mTitle);
        // Reads the injected builder, so the inject call above must run first; an injected builder
        // that is not a DefaultBannerBuilder makes this cast throw.
        DefaultBannerBuilder builder = (DefaultBannerBuilder) mBannerBuilder;
        setPresenter(new TileDetailsPresenter(this, new TileContractPresenter(builder.navigationProvider, builder.tileRepository),
                new TileCarouselNavigator(context, builder)));
    }

    public static void handleClick(TileCardView view, Banner banner) {
        // The click is recorded under the label "tile" before the presenter acts on it.
        view.mBannerAnalTool.trackBannerClick("tile", banner);
        view.mPresenter.onBannerClicked(banner);
    }

    public void setBanner(Banner banner) {
        // Kept so that refreshView can bind the same banner again.
        mBanner = banner;
        mTitle.setText(banner.title());
        setContentDescription(banner.contentDescription());
        String imageUrl = banner.imageUrl(getContext());
        // With no picture address (null or empty) no load starts, so the image view keeps whatever
        // it showed before.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(getContext()).load(imageUrl).into(mImage);
        }
        setOnClickListener(new TileCardClickListener(this, banner));
    }

    @Override
    public void showProgress() {
        setEnabled(false);
    }

    @Override
    public void refreshView() {
        setEnabled(true);
        if (mBanner != null) {
            setBanner(mBanner);
        }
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
