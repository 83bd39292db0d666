/*
 * Binds the deactivate addon screen's views to its fragment. The constructor finds nine views by
 * id in the inflated layout and writes each to a fragment field: the list, the submit, secondary
 * and choose-plan buttons, the bottom and button containers, the container, the progress bar and
 * the toolbar. unbind releases the fragment reference afterwards.
 */
package com.meldalio.oneapp.service.components.addon.deactivateaddon;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppButtonContainer;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.R;
import butterknife.internal.Utils;

public class DeactivateAddonFragment_ViewBinding implements Unbinder {
    private DeactivateAddonFragment target;

    public DeactivateAddonFragment_ViewBinding(DeactivateAddonFragment deactivateAddonFragment, View view) {
        this.target = deactivateAddonFragment;
        // The list is looked up under deactivate_addon_list rather than the plain list id. Lookups
        // run in order, so a missing id throws at that point and leaves every later field unset.
        deactivateAddonFragment.mList = Utils.findRequiredViewAsType(view, R.id.deactivate_addon_list, "field 'mList'", RecyclerView.class);
        deactivateAddonFragment.mSubmitButton = Utils.findRequiredViewAsType(view, R.id.submit_button, "field 'mSubmitButton'", SubmitButton.class);
        deactivateAddonFragment.mSecondaryButton = Utils.findRequiredViewAsType(view, R.id.secondary_button, "field 'mSecondaryButton'", AppButton.class);
        deactivateAddonFragment.mBottomContainer = Utils.findRequiredViewAsType(view, R.id.bottom_container, "field 'mBottomContainer'", FrameLayout.class);
        deactivateAddonFragment.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        deactivateAddonFragment.mContainer = Utils.findRequiredViewAsType(view, R.id.container, "field 'mContainer'", RelativeLayout.class);
        deactivateAddonFragment.mAppButtonContainer = Utils.findRequiredViewAsType(view, R.id.app_button_container, "field 'mAppButtonContainer'", AppButtonContainer.class);
        deactivateAddonFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
        // The choose-plan button is bound last, so a failure at any earlier lookup leaves it
        // unassigned.
        deactivateAddonFragment.mChoosePlanButton = Utils.findRequiredViewAsType(view, R.id.choose_plan_button, "field 'mChoosePlanButton'", AppButton.class);
    }

    @Override
    public void unbind() {
        // Clears only the fragment reference, and the nine view fields keep their values.
        this.target = null;
    }
}
