/*
 * ButterKnife binding for ManageableAssetListItemView: its constructor resolves each of the twelve
 * @BindView fields by id from the inflated root, and unbind nulls the same twelve fields along
 * with the target. ButterKnife.bind in the item view's constructor creates this object before any
 * setter or bindData runs on the row.
 */
package com.meldalio.oneapp.service.components.landing.elements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class ManageableAssetListItemView_ViewBinding implements Unbinder {
    private ManageableAssetListItemView target;

    /**
     * view is the root returned by inflate, which is the row itself, so every id is searched among
     * the row's descendants.
     */
    public ManageableAssetListItemView_ViewBinding(ManageableAssetListItemView manageableAssetListItemView, View view) {
        this.target = manageableAssetListItemView;
        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view found is not of the requested class. A layout edit that drops or retypes one of
        // these views therefore fails when the row is constructed.
        manageableAssetListItemView.mContainer = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.CONTAINER, "field 'mContainer'", ViewGroup.class);
        manageableAssetListItemView.mNameText = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.NAME_TEXT, "field 'mNameText'", TextView.class);
        manageableAssetListItemView.mLabelText = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.LABEL_TEXT, "field 'mLabelText'", TextView.class);
        manageableAssetListItemView.mLabelTextContactName = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.LABEL_TEXT_CONTACT_NAME, "field 'mLabelTextContactName'", TextView.class);
        manageableAssetListItemView.mIconImage = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.ICON_IMAGE, "field 'mIconImage'", ImageView.class);
        manageableAssetListItemView.mDeleteButton = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.DELETE_BUTTON, "field 'mDeleteButton'", FrameLayout.class);
        manageableAssetListItemView.mDeleteImage = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.DELETE_IMAGE, "field 'mDeleteImage'", ImageButton.class);
        manageableAssetListItemView.mEditButton = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.EDIT_BUTTON, "field 'mEditButton'", ImageView.class);
        manageableAssetListItemView.mArrow = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.ARROW, "field 'mArrow'", ImageView.class);
        // Both contact displays must be ContactDisplayView; bindData later calls bind on each and
        // sets a listener on the name display.
        manageableAssetListItemView.mContactImageDisplayContainer = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.CONTACT_IMAGE_DISPLAY, "field 'mContactImageDisplayContainer'", ContactDisplayView.class);
        manageableAssetListItemView.mContactNameDisplayContainer = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.CONTACT_NAME_DISPLAY, "field 'mContactNameDisplayContainer'", ContactDisplayView.class);
        // The loader is resolved last, and lookup order does not matter because each field is
        // assigned on its own.
        manageableAssetListItemView.mLoader = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.LOADER, "field 'mLoader'", AppProgressBar.class);
    }

    public void unbind() {
        ManageableAssetListItemView manageableAssetListItemView = this.target;
        // Guards against a second unbind: target is cleared first, so a repeated call throws.
        if (manageableAssetListItemView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After these nulls, any method on the row that touches a bound view, such as setLoading
        // or bindData, throws NullPointerException.
        manageableAssetListItemView.mContainer = null;
        manageableAssetListItemView.mNameText = null;
        manageableAssetListItemView.mLabelText = null;
        manageableAssetListItemView.mLabelTextContactName = null;
        manageableAssetListItemView.mIconImage = null;
        manageableAssetListItemView.mDeleteButton = null;
        manageableAssetListItemView.mDeleteImage = null;
        manageableAssetListItemView.mEditButton = null;
        manageableAssetListItemView.mArrow = null;
        manageableAssetListItemView.mContactImageDisplayContainer = null;
        manageableAssetListItemView.mContactNameDisplayContainer = null;
        manageableAssetListItemView.mLoader = null;
    }
}
