/*
 * Shows one order by id: a header (number, status, date, delivery address, total), its lines, and
 * a cancel button. setupFragmentView starts two independent requests, each wrapped by whileShown:
 * loadOrder for the header and getOrderItems for the lines. cancelOrder asks OrdersService to
 * cancel the order. A true response reloads only the header so the new status shows, a false one
 * changes nothing, and an error appears above the button.
 */
package com.gardavik.webshoplibrary.Fragments.Orders;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Models.Input.CancelOrderInput;
import com.gardavik.webshoplibrary.Models.Input.GetOrderInput;
import com.gardavik.webshoplibrary.Models.Input.GetOrderItemsInput;
import com.gardavik.webshoplibrary.Models.OrderItemNewModel;
import com.gardavik.webshoplibrary.Models.OrderModel;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.OrdersService;
import com.gardavik.webshoplibrary.Utilities.Buttons.ValidationButton;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * An order: its number, status, date, delivery address and total, its lines, and the button that
 * asks the shop to cancel it (the shop says when it no longer can; the message shows above the
 * button). A cancelled order is loaded again.
 */
public class OrderDetailsFragment extends BaseFragment {

    private static final String orderIdKey = "orderId";

    /**
     * The header views are fields so that a reload after cancelling can overwrite them.
     */
    private TextView tvNumber, tvStatus, tvDate, tvAddress, tvTotal;
    private LinearLayout rows;
    private ValidationButton btnCancelOrder;

    /**
     * The only place the id argument is set; orderId reads it on every call.
     */
    public static OrderDetailsFragment newInstance(int orderId) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(orderIdKey, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();
        View detailsView = getActivity().getLayoutInflater().inflate(R.layout.webshop_fragment_order_details, null, false);
        fragmentContainer.addView(detailsView);
        tvNumber = detailsView.findViewById(R.id.tvOrderNumber);
        tvStatus = detailsView.findViewById(R.id.tvOrderStatus);
        tvDate = detailsView.findViewById(R.id.tvOrderDate);
        tvAddress = detailsView.findViewById(R.id.tvOrderAddress);
        tvTotal = detailsView.findViewById(R.id.tvOrderTotal);
        rows = detailsView.findViewById(R.id.listRows);
        btnCancelOrder = detailsView.findViewById(R.id.btnCancelOrder);
        btnCancelOrder.addButtonLisener(this::cancelOrder);
        // The detail is the order id as text, so order 15 is sent as the order screen's name, " -
        // " and "15".
        TrackerHelper.trackScreen(getString(R.string.webshop_order), String.valueOf(orderId()));
        // The header and the lines load in parallel, and neither waits for the other.
        loadOrder();
        try {
            new OrdersService().getOrderItems(new GetOrderItemsInput(orderId()), whileShown(new IResponseCallback() {
                @Override
                @SuppressWarnings("unchecked")
                public void onSuccess(Object response) {
                    for (OrderItemNewModel item : (ArrayList<OrderItemNewModel>) response) {
                        // For example, a quantity of 3 at 4.00 gives a line price of 12.00.
                        addRow(rows, item.Name, getString(R.string.webshop_order_item, item.Quantity, Util.formatPrice(item.Price * item.Quantity)), null);
                    }
                }

                @Override
                public void onError(CustomError customError) {
                    ErrorHandling.handlingError(getContext(), customError, null, null, false, null);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private int orderId() {
        return getArguments().getInt(orderIdKey);
    }

    private void loadOrder() {
        try {
            new OrdersService().getOrder(new GetOrderInput(orderId()), whileShown(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    OrderModel order = (OrderModel) response;
                    // Each load overwrites all five header views, so a reload needs no clearing
                    // first.
                    tvNumber.setText(order.Number);
                    tvStatus.setText(order.Status);
                    tvDate.setText(order.Date);
                    tvAddress.setText(order.DeliveryAddress);
                    tvTotal.setText(Util.formatPrice(order.Total));
                }

                @Override
                public void onError(CustomError customError) {
                    // closeScreen is true here, so if the order cannot be loaded, tapping OK
                    // leaves the screen through onBackPressed.
                    ErrorHandling.handlingError(getContext(), customError, null, null, true, null);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void cancelOrder() {
        // Hides the previous attempt's message before trying again.
        btnCancelOrder.clearErrorText();
        btnCancelOrder.errorTextViewVisibility(View.GONE);
        // Shows the spinner only if it is not already showing.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getActivity().getSupportFragmentManager().beginTransaction()), "");
        }
        try {
            new OrdersService().cancelOrder(new CancelOrderInput(orderId()), whileShown(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    progressBarDialog.dismiss();
                    // True means the order was cancelled, so the header is loaded again to show
                    // the new status; the lines are not reloaded.
                    if ((boolean) response) {
                        loadOrder();
                    }
                }

                @Override
                public void onError(CustomError customError) {
                    progressBarDialog.dismiss();
                    // Only the button is passed, with no fields, so the shop's message shows above
                    // the button and not in a dialog.
                    ErrorHandling.handlingError(getContext(), customError, null, btnCancelOrder, false, null);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        // The title is the same for every order; the number appears in the header.
        tvScreenTitle.setText(getString(R.string.webshop_order));
        showBackOrMenu();
    }
}
