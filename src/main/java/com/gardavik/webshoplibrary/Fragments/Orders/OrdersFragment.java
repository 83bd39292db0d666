/*
 * Shows the customer's orders from OrdersService as a scrolling list and loads it again whenever
 * the back stack returns to the depth it had when the view was built. setupFragmentView inflates
 * the list, records that depth, registers the back-stack listener and starts the first load.
 * onDestroyView unregisters the listener. Each load clears the rows and adds one row per order,
 * and tapping a row opens OrderDetailsFragment for that order's Id.
 */
package com.gardavik.webshoplibrary.Fragments.Orders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Models.Input.GetOrdersInput;
import com.gardavik.webshoplibrary.Models.OrderModel;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.OrdersService;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The logged-in customer's orders: number, date, status and total; an order opens its details.
 */
public class OrdersFragment extends BaseFragment {

    /**
     * The container the rows go into. It is set in setupFragmentView before the first load, and
     * both loadOrders and the listener depend on it.
     */
    private LinearLayout rows;
    /** How many screens the back stack holds while this one is on top. */
    private int depth;
    /** Loads the orders again when the screen opened over this one closes: an order may have changed there. */
    private final FragmentManager.OnBackStackChangedListener shownAgain = () -> {
        // This runs on every back-stack change, but only a return to the recorded count reloads.
        // Example: with depth 1, pushing the details makes 2 and nothing loads; popping back to 1
        // loads again.
        if (getParentFragmentManager().getBackStackEntryCount() == depth) {
            loadOrders();
        }
    };

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();
        View listView = getActivity().getLayoutInflater().inflate(R.layout.webshop_list, null, false);
        fragmentContainer.addView(listView);
        rows = listView.findViewById(R.id.listRows);
        listView.findViewById(R.id.listScroll).setOnTouchListener(listener);
        TrackerHelper.trackScreen(getString(R.string.webshop_my_orders), "");
        // Recorded before the listener is added, so the very first change is already compared
        // against it.
        depth = getParentFragmentManager().getBackStackEntryCount();
        getParentFragmentManager().addOnBackStackChangedListener(shownAgain);
        loadOrders();
    }

    @Override
    public void onDestroyView() {
        // Removed before the view goes, because the listener reloads into rows, which belong to
        // this view.
        getParentFragmentManager().removeOnBackStackChangedListener(shownAgain);
        super.onDestroyView();
    }

    private void loadOrders() {
        try {
            new OrdersService().getOrders(new GetOrdersInput(), whileShown(new IResponseCallback() {
                @Override
                @SuppressWarnings("unchecked")
                public void onSuccess(Object response) {
                    // Cleared first, so a reload replaces the rows instead of adding a second copy
                    // of every order.
                    rows.removeAllViews();
                    // The response is taken as a list of OrderModel. The loop variable is final so
                    // each row's click handler keeps its own order for the Id it opens.
                    for (final OrderModel order : (ArrayList<OrderModel>) response) {
                        addRow(rows, order.Number, getString(R.string.webshop_order_line, order.Date, order.Status, Util.formatPrice(order.Total)),
                                v -> open(OrderDetailsFragment.newInstance(order.Id), "OrderDetailsFragment"));
                    }
                }

                @Override
                public void onError(CustomError customError) {
                    ErrorHandling.handlingError(getContext(), customError, null, null, true, null);
                }
            }));
        } catch (JSONException e) {
            // A JSONException from getOrders is only printed. No error is shown, and the rows stay
            // as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        tvScreenTitle.setText(getString(R.string.webshop_my_orders));
        showBackOrMenu();
    }
}
