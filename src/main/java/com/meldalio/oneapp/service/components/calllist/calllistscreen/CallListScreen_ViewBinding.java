/*
 * Binds CallListScreen's three view fields to views in the inflated layout and releases them
 * again. The constructor looks each view up by id and type; ButterKnife's findRequiredViewAsType
 * fails with an error naming the field when a view is missing or has another type. unbind nulls
 * the fields and the target, so a second call returns at once.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

public class CallListScreen_ViewBinding implements Unbinder {
    private CallListScreen target;

    public CallListScreen_ViewBinding(CallListScreen target2, View source) {
        this.target = target2;
        target2.mList = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.list, "field 'mList'", RecyclerView.class);
        target2.mProgressBar = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.progressBar, "field 'mProgressBar'", AppProgressBar.class);
        target2.mToolbar = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.toolbar, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
    }

    @Override
    public void unbind() {
        CallListScreen target2 = this.target;
        if (target2 == null) {
            return;
        }
        target2.mList = null;
        target2.mProgressBar = null;
        target2.mToolbar = null;
        this.target = null;
    }
}
