package com.meldalio.oneapp.banner.components.magentaofferswidget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

import app.ui.BannerComponent;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.OffersListContract;
import app.ui.OffersListPresenter;
import app.ui.ProductDetails;
import app.ui.UserOffersCms;

/**
 * The Magenta offers of one CMS offer list, given by the CMS entry or by the list's key; each offer
 * is an item that opens the offer's details.
 */
public class MagentaOffersWidget extends LinearLayout implements OffersListContract.View {

    @Injected
    public DefaultBannerBuilder mBannerBuilder;

    private final String offerListKey;
    private OffersListPresenter mPresenter;

    public MagentaOffersWidget(Context context, UserOffersCms userOffersCms) {
        this(context, userOffersCms.getOfferListKey());
    }

    public MagentaOffersWidget(Context context, String offerListKey) {
        super(context);
        setOrientation(VERTICAL);
        this.offerListKey = offerListKey;
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        DefaultBannerBuilder.attachOffersListPresenter(this);
    }

    /** The key of the CMS offer list this widget shows. */
    public String getOfferListKey() {
        return offerListKey;
    }

    /** Shows an item per offer, in the order given. */
    public void setOffers(List<ProductDetails> offers) {
        removeAllViews();
        for (ProductDetails offer : offers) {
            OfferItemView item = new OfferItemView(getContext(), offer);
            mBannerBuilder.attachOfferItemPresenter(item);
            addView(item);
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(OffersListPresenter presenter) {
        mPresenter = presenter;
    }
}
