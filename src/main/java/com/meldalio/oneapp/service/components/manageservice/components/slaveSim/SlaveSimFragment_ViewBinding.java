/*
 * Links the seven view fields of a SlaveSimFragment to views found by id in the source view, and
 * sets them all back to null on unbind. Each lookup checks both that the id is present and that
 * the view has the expected type, and throws an exception naming the field if not.
 */
package com.meldalio.oneapp.service.components.manageservice.components.slaveSim;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.utils.alert.AlertContainerView;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.R;
import butterknife.internal.Utils;

public class SlaveSimFragment_ViewBinding implements Unbinder {
    private SlaveSimFragment target;

    public SlaveSimFragment_ViewBinding(SlaveSimFragment target, View source) {
        this.target = target;

        // All lookups run in the constructor, so a missing or wrongly typed view fails when the
        // fragment is bound, before any fragment method reads these fields.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", AppProgressBar.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
        target.mSimContainer = Utils.findRequiredViewAsType(source, R.id.sim_container, "field 'mSimContainer'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        target.mEmptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'mEmptyContainer'", LinearLayout.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBackButton'", AppButton.class);
        target.mAlertContainerView = Utils.findRequiredViewAsType(source, R.id.alert_container_view, "field 'mAlertContainerView'", AlertContainerView.class);
    }

    @Override
    public void unbind() {
        SlaveSimFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind throws, and the fields below are nulled
        // exactly once.
        this.target = null;

        target.mProgressBar = null;
        target.mToolbar = null;
        target.mSimContainer = null;
        target.mScrollView = null;
        target.mEmptyContainer = null;
        target.mBackButton = null;
        target.mAlertContainerView = null;
    }
}
