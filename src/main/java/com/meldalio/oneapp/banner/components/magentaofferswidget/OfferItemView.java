/*
 * Builds one offer row: three stacked texts for the offer's title, description and price, with a
 * click on the whole row handed to the presenter. MagentaOffersWidget creates each item and then
 * has the banner builder attach its presenter, which reaches back through getProductOfferId and
 * getViewContext.
 */
package com.meldalio.oneapp.banner.components.magentaofferswidget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.OfferItemContract;
import app.ui.OfferItemPresenter;
import app.ui.ProductDetails;

/**
 * One Magenta offer of the offers widget: its title, description and price; a tap opens its details.
 */
public class OfferItemView extends LinearLayout implements OfferItemContract.View {

    private final ProductDetails offer;
    private OfferItemPresenter mPresenter;

    public OfferItemView(Context context, ProductDetails offer) {
        super(context);
        setOrientation(VERTICAL);
        this.offer = offer;
        TextView title = new TextView(context);
        title.setText(offer.getTitle());
        addView(title);
        TextView description = new TextView(context);
        description.setText(offer.getDescription());
        addView(description);
        TextView price = new TextView(context);
        price.setText(offer.getPrice());
        addView(price);
        // The presenter is read when the tap happens, not now, so it only has to be set through
        // setPresenter before the first tap.
        setOnClickListener(view -> mPresenter.onOfferClicked());
    }

    @Override
    public String getProductOfferId() {
        return offer.getId();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(OfferItemPresenter presenter) {
        mPresenter = presenter;
    }
}
