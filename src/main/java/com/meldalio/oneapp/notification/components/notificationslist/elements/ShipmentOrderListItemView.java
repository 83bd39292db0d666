/*
 * Renders an order notification row with the subject as title and a translated order-number label
 * plus the order number as subtitle. Below them an extra-info block holds the status and the
 * estimated delivery date. setData shows each part of that block only when its value is present
 * and hides the whole block when neither is. The constructor inflates, binds, sets the fixed order
 * icon and injects the translator and date formatter that setData depends on.
 */
package com.meldalio.oneapp.notification.components.notificationslist.elements;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.notification.data.entity.Notification;
import com.meldalio.oneapp.notification.data.entity.ShipmentOrder;

import app.ui.AppResources;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.Injected;
import app.ui.ListItemView;
import app.ui.Refreshable;
import app.ui.R;
import app.ui.Translator;

public class ShipmentOrderListItemView extends FrameLayout implements ListItemView {

	@BindView(R.id.shipment_order_container)
	LinearLayout mContainer;

	@BindView(R.id.shipment_order_title)
	TextView mTextTitle;

	@BindView(R.id.shipment_order_subtitle)
	TextView mTextSubtitle;

	@BindView(R.id.shipment_order_icon)
	ImageView mIconView;

	@BindView(R.id.shipment_order_frame)
	FrameLayout mShipmentOrderContainer;

	@BindView(R.id.shipment_order_extra_info)
	ViewGroup mExtraInfoContainer;

	@BindView(R.id.shipment_order_status_container)
	ViewGroup mTicketStatusContainer;

	@BindView(R.id.shipment_order_status)
	TextView mStatus;

	@BindView(R.id.shipment_order_delivery_date_container)
	ViewGroup mDeliveryDateContainer;

	@BindView(R.id.shipment_order_delivery_date)
	TextView mDeliveryDate;

	@Injected
	public Translator mLanguageService;

	@Injected
	public DateFormatUtil mDateFormatUtil;

	/**
	 * Wraps a notification and rejects any type other than ORDER when constructed; a null
	 * notification fails as soon as its type is read.
	 */
	public static final class ShipmentOrderItem {

		public final Notification notification;

		public ShipmentOrderItem(Notification notification) {
			if (notification.getType() != Notification.Type.ORDER) {
				throw new IllegalArgumentException("Notification type must be ORDER type!");
			}

			this.notification = notification;
		}
	}

	@Override
	public final void setData(Object model) {
		// Any other model type fails this cast with ClassCastException, and the notification must
		// carry a ShipmentOrder for the reads below.
		ShipmentOrderItem content = (ShipmentOrderItem) model;

		final Notification notification = content.notification;
		final ShipmentOrder shipmentOrder = notification.getShipmentOrder();

		mTextTitle.setText(notification.getSubject());

		final CharSequence orderNumberLabel = mLanguageService.getTranslationString(AppResources.StringIds.STRING_ORDER_NUMBER);
		// String concatenation calls toString on the label, giving the label, a space and the
		// order number.
		mTextSubtitle.setText(orderNumberLabel + " " + shipmentOrder.getOrderNumber());

		// Set when the status or the delivery date is shown, and then used to show or hide the
		// surrounding block.
		boolean hasExtraContent = false;

		/* Check if status is available */
		String status = shipmentOrder.getStatus();
		// A null status and an empty status both hide the status row.
		if (status == null || status.isEmpty()) {
			mTicketStatusContainer.setVisibility(View.GONE);
		} else {
			hasExtraContent = true;
			mTicketStatusContainer.setVisibility(View.VISIBLE);
			mStatus.setText(shipmentOrder.getStatus());
		}

		/* Check if date is available */
		if (shipmentOrder.getEstimatedDateOfDelivery() == null) {
			mDeliveryDateContainer.setVisibility(View.GONE);
		} else {
			hasExtraContent = true;
			mDeliveryDateContainer.setVisibility(View.VISIBLE);
			// The label comes from the date formatter's own translator, and the delivery date is
			// passed on as the order returns it.
			mDeliveryDate.setText(mDateFormatUtil.formatDate(
				mDateFormatUtil.languageService.getTranslationString(AppResources.StringIds.STRING_ESTIMATED_DELIVERY),
				shipmentOrder.getEstimatedDateOfDelivery()));
		}

		/* Check if anything available in the container, which holds status and delivery parts together */
		mExtraInfoContainer.setVisibility(hasExtraContent ? View.VISIBLE : View.GONE);

		// Any other status keeps the title weight left from the previous data.
		if (Notification.Status.COMPLETE.equals(notification.getStatus())) {
			mTextTitle.setTypeface(null, Typeface.BOLD);
		} else if (Notification.Status.READ.equals(notification.getStatus())) {
			mTextTitle.setTypeface(null, Typeface.NORMAL);
		}
	}

	public ShipmentOrderListItemView(Context context) {
		super(context);

		LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.LAYOUT_SHIPMENT_ORDER_LIST_ITEM, this, true);
		ButterKnife.bind(this);

		// Every order row uses the same icon, so it is set once here and not in setData.
		mIconView.setImageResource(AppResources.DrawableIds.DRAWABLE_SHIPMENT_ORDER);

		// Injection must finish before setData runs, since setData reads both injected fields.
		Refreshable refreshableComponent = (Refreshable) ComponentProvider.getComponent();
		refreshableComponent.inject(this);
	}

	@Override
	public void setContentPadding(int left, int top, int right, int bottom) {
		mContainer.setPadding(left, top, right, bottom);
	}

	/**
	 * Card position has no effect on this view.
	 */
	@Override
	public final void setPosition(CardItem.CardPosition position) {

	}

	@Override
	public final int getViewType() {
		return 0;
	}
}
