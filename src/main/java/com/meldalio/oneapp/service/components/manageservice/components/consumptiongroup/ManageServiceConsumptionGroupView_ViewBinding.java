/*
 * Binds five child views of a ManageServiceConsumptionGroupView by id, writing straight into its
 * package-visible fields, and clears them on unbind. Each lookup uses findRequiredViewAsType,
 * which fails if a view is missing or of another type, so the layout must contain all five ids.
 */
package com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

public class ManageServiceConsumptionGroupView_ViewBinding implements Unbinder {

    private ManageServiceConsumptionGroupView boundView;

    public ManageServiceConsumptionGroupView_ViewBinding(ManageServiceConsumptionGroupView view, View source) {
        this.boundView = view;
        view.mTitleText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.TITLE_TEXT, "field 'mTitleText'", TextView.class);
        view.mChildrenContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.CHILDREN_CONTAINER, "field 'mChildrenContainer'", ViewGroup.class);
        view.mEmptyOptionsListLabel = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.EMPTY_OPTIONS_LIST_LABEL, "field 'mEmptyOptionsListLabel'", TextView.class);
        view.mCntInner = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.CNT_INNER, "field 'mCntInner'", LinearLayout.class);
        view.mGroupActionAddonCta = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.GROUP_ACTION_ADDON_CTA, "field 'mGroupActionAddonCta'", AppButton.class);
    }

    @Override
    public void unbind() {
        ManageServiceConsumptionGroupView view = boundView;
        if (view == null) {
            return;
        }
        // Cleared first so that a repeated unbind returns early; after this the view's bound
        // fields are null.
        boundView = null;
        view.mTitleText = null;
        view.mChildrenContainer = null;
        view.mEmptyOptionsListLabel = null;
        view.mCntInner = null;
        view.mGroupActionAddonCta = null;
    }
}
