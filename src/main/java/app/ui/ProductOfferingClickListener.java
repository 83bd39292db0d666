/*
 * Click listener for one offering row. It keeps the view holder and the offering it was built
 * with. When the row is tapped it passes both to the holder class's static onOfferingClick, so
 * each row reports its own offering.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.serviceplansupgradewidget.ServicePlansUpgradeWidget;
import com.meldalio.oneapp.service.data.entities.service.ProductOffering;

public final class ProductOfferingClickListener implements View.OnClickListener {
    private final ServicePlansUpgradeWidget.OfferingViewHolder itemClickListener;
    private final ProductOffering offering;

    public ProductOfferingClickListener(ServicePlansUpgradeWidget.OfferingViewHolder holder, ProductOffering productOffering) {
        this.itemClickListener = holder;
        this.offering = productOffering;
    }

    public final void onClick(View view) {
        ServicePlansUpgradeWidget.OfferingViewHolder.onOfferingClick(this.itemClickListener, this.offering);
    }
}
