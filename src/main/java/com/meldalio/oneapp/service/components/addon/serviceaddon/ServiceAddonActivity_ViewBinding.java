/*
 * Binds four views of the service addon screen to the ServiceAddonActivity fragment's fields: the
 * list, the empty view, the toolbar and the shimmer layout, each found by id in the inflated view.
 * unbind then drops the fragment reference.
 */
package com.meldalio.oneapp.service.components.addon.serviceaddon;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.R;
import butterknife.internal.Utils;

public class ServiceAddonActivity_ViewBinding implements Unbinder {
    private ServiceAddonActivity target;

    public ServiceAddonActivity_ViewBinding(ServiceAddonActivity serviceAddonActivity, View view) {
        this.target = serviceAddonActivity;
        // The ids match the BindView annotations on the fragment's fields, and a missing or
        // mistyped view throws here.
        serviceAddonActivity.mList = Utils.findRequiredViewAsType(view, R.id.list, "field 'mList'", RecyclerView.class);
        serviceAddonActivity.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
        serviceAddonActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
        serviceAddonActivity.mShimmerFrameLayout = Utils.findRequiredViewAsType(view, R.id.shimmer_frame_layout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        // The bound view fields are not reset.
        this.target = null;
    }
}
