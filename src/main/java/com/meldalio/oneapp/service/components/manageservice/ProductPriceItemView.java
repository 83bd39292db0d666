/*
 * Displays one product price as a label and an amount, inside a FrameLayout inflated from
 * product_price_item.
 */
package com.meldalio.oneapp.service.components.manageservice;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.service.data.entities.service.ProductPrice;

import app.ui.AmountFormatter;
import app.ui.ResourceIds;

public class ProductPriceItemView extends FrameLayout {
    @BindView(ResourceIds.ViewIds.price_label)
    TextView label;
    @BindView(ResourceIds.ViewIds.price_value)
    TextView priceValue;

    /**
     * Inflation has to come before ButterKnife.bind, since the binding looks the two TextViews up
     * among the children just inflated into this view.
     */
    public ProductPriceItemView(Context context) {
        super(context);
        inflate(context, ResourceIds.LayoutIds.product_price_item, this);
        ButterKnife.bind(this);
    }

    /**
     * getPrice() must be non-null, as it is dereferenced without a check. With a currency code,
     * AmountFormatter formats the amount; without one, the amount is shown raw through
     * String.valueOf, with no currency.
     */
    public void setup(ProductPrice productPrice) {
        this.label.setText(productPrice.getName());
        Price price = productPrice.getPrice();
        if (price.getCurrencyCode() != null) {
            this.priceValue.setText(AmountFormatter.format(price.getAmount(), price.getCurrencyCode()));
        } else {
            this.priceValue.setText(String.valueOf(price.getAmount()));
        }
    }
}
