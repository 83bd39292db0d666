/*
 * Binds the label and price TextViews of a ProductPriceItemView by resource id; both lookups are
 * required and throw IllegalStateException naming the field if either view is absent or of another
 * class.
 */
package com.meldalio.oneapp.service.components.manageservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

public class ProductPriceItemView_ViewBinding implements Unbinder {
    private ProductPriceItemView target;

    /**
     * Reached from ButterKnife.bind(this) in the view's constructor, after inflation, with the
     * view itself as source.
     */
    public ProductPriceItemView_ViewBinding(ProductPriceItemView target, View source) {
        this.target = target;
        target.label = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.price_label, "field 'label'", TextView.class);
        target.priceValue = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.price_value, "field 'priceValue'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
