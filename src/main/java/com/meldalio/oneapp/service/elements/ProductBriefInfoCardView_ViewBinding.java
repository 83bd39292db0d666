/*
 * Fills the six view fields of a ProductBriefInfoCardView from its inflated layout and nulls them
 * on unbind. It fails at bind time if any view is missing or of the wrong class.
 */
package com.meldalio.oneapp.service.elements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class ProductBriefInfoCardView_ViewBinding implements Unbinder {
    private ProductBriefInfoCardView target;

    public ProductBriefInfoCardView_ViewBinding(ProductBriefInfoCardView target, View source) {
        this.target = target;

        // mContainer is looked up as a plain ViewGroup, so any layout class satisfies it. The
        // other fields require ImageView, TextView or ContactDisplayView, or a subclass of these.
        target.mContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTAINER, "field 'mContainer'", ViewGroup.class);
        target.mProductCategoryIconImage = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.PRODUCT_CATEGORY_ICON, "field 'mProductCategoryIconImage'", ImageView.class);
        target.mProductLabelText = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.PRODUCT_LABEL_TEXT, "field 'mProductLabelText'", TextView.class);
        target.mProductNameText = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.PRODUCT_NAME_TEXT, "field 'mProductNameText'", TextView.class);
        target.mContactImageDisplayContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTACT_IMAGE_CONTAINER, "field 'mContactImageDisplayContainer'", ContactDisplayView.class);
        // mPhoneNumberTool and iconRenderer are not touched here; they are set by injection and by
        // init, and this binding covers only the @BindView fields.
        target.mContactNameDisplayContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTACT_NAME_CONTAINER, "field 'mContactNameDisplayContainer'", ContactDisplayView.class);
    }

    @Override
    public void unbind() {
        ProductBriefInfoCardView target = this.target;
        // Clearing target first means a second unbind throws IllegalStateException rather than
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mProductCategoryIconImage = null;
        target.mProductLabelText = null;
        target.mProductNameText = null;
        target.mContactImageDisplayContainer = null;
        target.mContactNameDisplayContainer = null;
    }
}
