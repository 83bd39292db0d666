/*
 * Looks up the category addon sheet's list, empty view, progress bar and toolbar by id in an
 * inflated view and assigns them to the fragment's fields. unbind later releases the fragment
 * reference.
 */
package com.meldalio.oneapp.service.components.addon.categoryaddon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.R;
import butterknife.internal.Utils;

public class CategoryAddonFragment_ViewBinding implements Unbinder {
    private CategoryAddonFragment target;

    public CategoryAddonFragment_ViewBinding(CategoryAddonFragment categoryAddonFragment, View view) {
        this.target = categoryAddonFragment;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        categoryAddonFragment.mList = Utils.findRequiredViewAsType(view, R.id.list, "field 'mList'", RecyclerView.class);
        categoryAddonFragment.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
        categoryAddonFragment.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        categoryAddonFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
    }

    @Override
    public void unbind() {
        // Only the fragment reference is dropped, and the view fields assigned in the constructor
        // stay set.
        this.target = null;
    }
}
