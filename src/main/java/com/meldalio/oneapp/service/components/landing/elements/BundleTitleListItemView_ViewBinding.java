/*
 * ButterKnife binding for BundleTitleListItemView: ButterKnife.bind in the view's constructor
 * creates it, and this constructor assigns each @BindView field by id from the given root. unbind
 * clears those fields and the target reference, and can run only once.
 */
package com.meldalio.oneapp.service.components.landing.elements;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class BundleTitleListItemView_ViewBinding implements Unbinder {
    private BundleTitleListItemView target;

    public BundleTitleListItemView_ViewBinding(BundleTitleListItemView bundleTitleListItemView, View view) {
        this.target = bundleTitleListItemView;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view there has another type, using the field description in its message.
        bundleTitleListItemView.mBundleName = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.BUNDLE_NAME, "field 'mBundleName'", TextView.class);
        bundleTitleListItemView.mIcon = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.ICON, "field 'mIcon'", ImageView.class);
        bundleTitleListItemView.mDeleteButton = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.DELETE_BUTTON, "field 'mDeleteButton'", FrameLayout.class);
        bundleTitleListItemView.mLoader = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.LOADER, "field 'mLoader'", AppProgressBar.class);
    }

    public void unbind() {
        BundleTitleListItemView bundleTitleListItemView = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (bundleTitleListItemView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        bundleTitleListItemView.mBundleName = null;
        bundleTitleListItemView.mIcon = null;
        bundleTitleListItemView.mDeleteButton = null;
        bundleTitleListItemView.mLoader = null;
    }
}
