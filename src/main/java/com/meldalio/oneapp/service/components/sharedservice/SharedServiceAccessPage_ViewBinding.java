/*
 * Binds and releases the four views of SharedServiceAccessPage: the constructor looks each one up
 * by id in the source view and writes it into the page's fields, and unbind clears them again.
 * Each lookup fails if the id is missing or the view has another type.
 */
package com.meldalio.oneapp.service.components.sharedservice;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class SharedServiceAccessPage_ViewBinding implements Unbinder {
    private SharedServiceAccessPage target;

    public SharedServiceAccessPage_ViewBinding(SharedServiceAccessPage target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.ACCESS_LIST, "field 'mList'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.PROGRESS_BAR, "field 'mProgressBar'", AppProgressBar.class);
        target.mEmptyListMessageContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.EMPTY_LIST_MESSAGE_CONTAINER, "field 'mEmptyListMessageContainer'", ViewGroup.class);
        target.mFilledListContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.FILLED_LIST_CONTAINER, "field 'mFilledListContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SharedServiceAccessPage target = this.target;
        // A second unbind call throws because target was cleared on the first, and the fields are
        // nulled only after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mProgressBar = null;
        target.mEmptyListMessageContainer = null;
        target.mFilledListContainer = null;
    }
}
