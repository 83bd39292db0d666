/*
 * Binds the views of one shipment-order row in the inbox list to the fields of its
 * ShipmentOrderListItemView. The constructor looks up ten views by id in the row's inflated layout
 * and stores them in the target's fields, and unbind clears those fields again. The layout passed
 * as source must hold every id, since each lookup is required. Each binding can be unbound only
 * once.
 */
package com.meldalio.oneapp.notification.components.notificationslist.elements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.R;
import butterknife.internal.Utils;

public class ShipmentOrderListItemView_ViewBinding implements Unbinder {
	private ShipmentOrderListItemView target;

	public ShipmentOrderListItemView_ViewBinding(ShipmentOrderListItemView target, View source) {
		this.target = target;

		// Each lookup is required. If the id is missing from source, or the view found is not of
		// the given class, Butter Knife throws and names the field from the description string. A
		// layout change that drops or retypes a view therefore fails here, when the row is bound.
		target.mContainer = Utils.findRequiredViewAsType(source, R.id.shipment_order_container, "field 'mContainer'", LinearLayout.class);
		target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.shipment_order_title, "field 'mTextTitle'", TextView.class);
		target.mTextSubtitle = Utils.findRequiredViewAsType(source, R.id.shipment_order_subtitle, "field 'mTextSubtitle'", TextView.class);
		target.mIconView = Utils.findRequiredViewAsType(source, R.id.shipment_order_icon, "field 'mIconView'", ImageView.class);
		target.mShipmentOrderContainer = Utils.findRequiredViewAsType(source, R.id.shipment_order_frame, "field 'mShipmentOrderContainer'", FrameLayout.class);
		target.mExtraInfoContainer = Utils.findRequiredViewAsType(source, R.id.shipment_order_extra_info, "field 'mExtraInfoContainer'", ViewGroup.class);
		target.mTicketStatusContainer = Utils.findRequiredViewAsType(source, R.id.shipment_order_status_container, "field 'mTicketStatusContainer'", ViewGroup.class);
		target.mStatus = Utils.findRequiredViewAsType(source, R.id.shipment_order_status, "field 'mStatus'", TextView.class);
		target.mDeliveryDateContainer = Utils.findRequiredViewAsType(source, R.id.shipment_order_delivery_date_container, "field 'mDeliveryDateContainer'", ViewGroup.class);
		target.mDeliveryDate = Utils.findRequiredViewAsType(source, R.id.shipment_order_delivery_date, "field 'mDeliveryDate'", TextView.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local and the field is cleared before the views are nulled. A
		// second call then finds null and throws instead of quietly clearing a released view
		// again.
		ShipmentOrderListItemView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mContainer = null;
		target.mTextTitle = null;
		target.mTextSubtitle = null;
		target.mIconView = null;
		target.mShipmentOrderContainer = null;
		target.mExtraInfoContainer = null;
		target.mTicketStatusContainer = null;
		target.mStatus = null;
		target.mDeliveryDateContainer = null;
		target.mDeliveryDate = null;
	}
}
