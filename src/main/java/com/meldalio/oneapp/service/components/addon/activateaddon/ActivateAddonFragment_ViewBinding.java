package com.meldalio.oneapp.service.components.addon.activateaddon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import common.ServiceR;

/**
 * Binds the offer list of an ActivateAddonFragment to the view found by id under the given root
 * view.
 */
public class ActivateAddonFragment_ViewBinding implements Unbinder {
    private ActivateAddonFragment target;

    public ActivateAddonFragment_ViewBinding(ActivateAddonFragment activateAddonFragment, View view) {
        this.target = activateAddonFragment;
        activateAddonFragment.mList = Utils.findRequiredViewAsType(view, ServiceR.id.list, "field 'mList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Only this binding's reference to the fragment is dropped; the list stays set on the
        // fragment.
        this.target = null;
    }
}
