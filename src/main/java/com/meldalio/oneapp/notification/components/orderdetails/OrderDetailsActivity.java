/*
 * Shows the shipment of one order as a plain list of text rows. initPresenter injects the
 * notification builder and date formatter, then creates OrderPresenter. setView inflates the
 * shared details layout and keeps its content container. The presenter's onCreate reads the order
 * and tracking ids from the intent and asks the repository held by the builder for the details. It
 * then hands the result to showOrder or the failure to showError. Injection must happen before the
 * presenter runs, because the load goes through the injected builder.
 */
package com.meldalio.oneapp.notification.components.orderdetails;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.notification.data.entity.ShipmentOrderDetails;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;

import javax.inject.Inject;

import app.ui.BasePresenter3;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.NotificationBuilder;
import app.ui.NotificationComponent;
import app.ui.PasscodeScreenView;
import app.ui.R;

/**
 * The status of a shipped order (extras "OrderDetailsActivity.PARAM_ORDER_ID" and
 * "OrderDetailsActivity.PARAM_TRACKING_ID", see NotificationBuilder): order number, status,
 * tracking number, expected delivery and the steps of the shipment so far.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsActivity.OrderPresenter> {

    @Inject
    public INotificationBuilder mNotificationBuilder;

    @Inject
    public DateFormatUtil mDateFormatUtil;

    private LinearLayout mContent;

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new OrderPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_notification_details);
        setTitle(mLanguageService.getTranslationString(R.string.order_details_title));
        mContent = findViewById(R.id.notification_details_content);
    }

    void showOrder(ShipmentOrderDetails order) {
        // Removes earlier rows first, so a repeated call replaces the list instead of appending to
        // it.
        mContent.removeAllViews();
        addText(mLanguageService.getTranslationString(R.string.string_order_number) + " " + order.getOrderNumber());
        addText(order.getStatus());
        addText(mLanguageService.getFormattedTranslation(R.string.order_details_tracking, order.getTrackingId()));
        // Both the delivery date and the step dates go through DateFormatUtil with the same
        // dd.MM.yyyy pattern, so they read alike.
        addText(mLanguageService.getFormattedTranslation(R.string.order_details_delivery,
                mDateFormatUtil.format("dd.MM.yyyy", order.getEstimatedDateOfDelivery())));
        // Adds one row per step, in list order, with date and description separated by two spaces.
        // An empty list adds no rows.
        for (ShipmentOrderDetails.Step step : order.getSteps()) {
            addText(mDateFormatUtil.format("dd.MM.yyyy", step.getDate()) + "  " + step.getDescription());
        }
    }

    /**
     * Each row is a new plain TextView appended to mContent. Null text gives an empty row.
     */
    private void addText(CharSequence text) {
        TextView view = new TextView(this);
        view.setText(text);
        mContent.addView(view);
    }

    void showError(Throwable error) {
        // A failure shows only the throwable's message in a long toast and leaves any rows already
        // shown in place.
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Loads the order's shipment (shipmentOrders/{orderId}) when the screen is created.
     */
    public static final class OrderPresenter extends BasePresenter3<OrderDetailsActivity, Object, Object> implements PasscodeScreenView {

        OrderPresenter(OrderDetailsActivity view) {
            super(view);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // The cast is needed because the repository is a field of NotificationBuilder, not
            // part of INotificationBuilder. The extras are read under literal keys, which must
            // match the keys the intent was built with; a missing extra passes null to the
            // repository. The subscription is kept in the presenter's composite disposable.
            mCompositeDisposable.add(((NotificationBuilder) mView.mNotificationBuilder).notificationRepository
                    .getShipmentOrderDetails(mView.getIntent().getStringExtra("OrderDetailsActivity.PARAM_ORDER_ID"),
                            mView.getIntent().getStringExtra("OrderDetailsActivity.PARAM_TRACKING_ID"))
                    .subscribe(mView::showOrder, mView::showError));
        }
    }
}
