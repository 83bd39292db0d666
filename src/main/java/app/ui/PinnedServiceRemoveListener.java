/*
 * Dialog listener that calls the widget's static onUnpinConfirmed when pressed. It passes the
 * asset and list row captured when the listener was built. The button index is not checked, so any
 * button it is attached to triggers the call.
 */
package app.ui;

import android.content.DialogInterface;

import com.meldalio.oneapp.service.components.companypinnedservicecard.CompanyPinnedServiceCardWidget;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

public final class PinnedServiceRemoveListener implements DialogInterface.OnClickListener {
    private final CompanyPinnedServiceCardWidget widget;
    private final ManageableAsset asset;
    private final CardItem listItem;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        CompanyPinnedServiceCardWidget.onUnpinConfirmed(this.widget, this.asset, this.listItem);
    }

    public PinnedServiceRemoveListener(CompanyPinnedServiceCardWidget companyPinnedServiceCardWidget, ManageableAsset manageableAsset, CardItem cardItem) {
        this.widget = companyPinnedServiceCardWidget;
        this.asset = manageableAsset;
        this.listItem = cardItem;
    }
}
