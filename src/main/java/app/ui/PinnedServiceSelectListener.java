/*
 * Click listener that forwards the adapter, the row's AssetItemData and the CardItem captured at
 * construction to the adapter's static refreshPin. The clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.companypinnedservicecard.CompanyPinnedServiceCardWidget;

public final class PinnedServiceSelectListener implements View.OnClickListener {
    private final CompanyPinnedServiceCardWidget.ServiceListAdapter presenter;
    private final AssetItem2.AssetItemData item;
    private final CardItem listItem;

    public PinnedServiceSelectListener(CompanyPinnedServiceCardWidget.ServiceListAdapter serviceListAdapter, AssetItem2.AssetItemData assetItemData, CardItem cardItem) {
        this.presenter = serviceListAdapter;
        this.item = assetItemData;
        this.listItem = cardItem;
    }

    @Override
    public void onClick(View view) {
        CompanyPinnedServiceCardWidget.ServiceListAdapter.refreshPin(this.presenter, this.item, this.listItem);
    }
}
