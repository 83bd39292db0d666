package com.meldalio.oneapp.banner.components.magentaofferswidget;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.DefaultBannerBuilder;
import app.ui.OffersListContract;
import app.ui.OffersListPresenter;
import app.ui.UserOffersCms;

/**
 * The Magenta offers of one CMS offer list, given by the CMS entry or by the list's key.
 */
public class MagentaOffersWidget extends LinearLayout implements OffersListContract.View {

    private final String offerListKey;
    private OffersListPresenter mPresenter;

    public MagentaOffersWidget(Context context, UserOffersCms userOffersCms) {
        this(context, userOffersCms.getOfferListKey());
    }

    public MagentaOffersWidget(Context context, String offerListKey) {
        super(context);
        setOrientation(VERTICAL);
        this.offerListKey = offerListKey;
        DefaultBannerBuilder.attachOffersListPresenter(this);
    }

    /** The key of the CMS offer list this widget shows. */
    public String getOfferListKey() {
        return offerListKey;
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
