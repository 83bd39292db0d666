/*
 * Footer click listener that ignores the clicked view and calls ManageableAssetListFooterView's
 * static notifyConnect with the footer view captured when the listener was made.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.landing.elements.ManageableAssetListFooterView;

public final class ManageableAssetFooterClickListener implements View.OnClickListener {

    private final ManageableAssetListFooterView footerView;

    public ManageableAssetFooterClickListener(ManageableAssetListFooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void onClick(View view) {
        ManageableAssetListFooterView.notifyConnect(this.footerView);
    }
}
