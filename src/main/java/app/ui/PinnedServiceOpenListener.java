/*
 * Click listener for a pinned service row. It passes its adapter and the row's AssetItemData to
 * the adapter's static onAssetClicked; the clicked view itself is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.companypinnedservicecard.CompanyPinnedServiceCardWidget;

public final class PinnedServiceOpenListener implements View.OnClickListener {
    private final CompanyPinnedServiceCardWidget.ServiceListAdapter presenter;
    private final AssetItem2.AssetItemData item;

    public PinnedServiceOpenListener(CompanyPinnedServiceCardWidget.ServiceListAdapter serviceListAdapter, AssetItem2.AssetItemData assetItemData) {
        this.presenter = serviceListAdapter;
        this.item = assetItemData;
    }

    @Override
    public void onClick(View view) {
        CompanyPinnedServiceCardWidget.ServiceListAdapter.onAssetClicked(this.presenter, this.item);
    }
}
