/*
 * Binds the four view fields of an AddonsPageFragment from its inflated layout by resource id,
 * using ButterKnife's required lookups, which throw IllegalStateException naming the field when
 * the id is absent or the view has another class.
 */
package com.meldalio.oneapp.service.components.manageservice.components.addonspage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

public class AddonsPageFragment_ViewBinding implements Unbinder {
    private AddonsPageFragment target;

    /**
     * source is the fragment's root view. The injected mServiceBuilder and the adapter are set in
     * initPresenter, not here. All four lookups are required, so addons_page_fragment must contain
     * each id, and a failure at any one leaves the later fields unset.
     */
    public AddonsPageFragment_ViewBinding(AddonsPageFragment addonsPageFragment, View source) {
        this.target = addonsPageFragment;
        addonsPageFragment.mList = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.addons_list, "field 'mList'", RecyclerView.class);
        addonsPageFragment.mToolbar = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.addons_toolbar, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
        addonsPageFragment.mShimmerFrameLayout = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.addons_shimmer_frame_layout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
        addonsPageFragment.mEmptyAddonView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.empty_addon_view, "field 'mEmptyAddonView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
