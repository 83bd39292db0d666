/*
 * Shows the order before it is placed: one row per cart line with its quantity and line price, the
 * cart total, and a delivery address field. The field is filled from the logged-in user's address
 * and city unless it already holds text. The place-order button writes the cart's lines and the
 * address into CartManager's order model and sends it with CartService. On success the cart is
 * emptied and a dialog with the order number appears; its OK broadcasts "NotifyOrders". On failure
 * the message shows above the button, and the address is marked if it is empty.
 */
package com.gardavik.webshoplibrary.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Models.CartItemModel;
import com.gardavik.webshoplibrary.Models.LoggedUser;
import com.gardavik.webshoplibrary.Models.OrderModel;
import com.gardavik.webshoplibrary.Observers.TabBroadcastUtil;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.CartService;
import com.gardavik.webshoplibrary.Services.ProfileService;
import com.gardavik.webshoplibrary.Utilities.Buttons.ValidationButton;
import com.gardavik.webshoplibrary.Utilities.CartManager;
import com.gardavik.webshoplibrary.Utilities.EditText.ValidateTextView;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The order, after the cart (and its credit check): the cart's lines and total and the delivery
 * address (the customer's, which may be changed). The order button places it; the cart is then
 * empty and a dialog names the order, whose button opens the orders.
 */
public class CheckoutFragment extends BaseFragment {

    private ValidateTextView etDeliveryAddress;
    private ValidationButton btnPlaceOrder;
    /**
     * The fields ErrorHandling checks for empty input after a failed order; it holds only the
     * address.
     */
    private final ArrayList<ValidateTextView> validateTextViews = new ArrayList<>();

    public static CheckoutFragment newInstance() {
        return new CheckoutFragment();
    }

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();
        View checkoutView = getActivity().getLayoutInflater().inflate(R.layout.webshop_fragment_checkout, null, false);
        fragmentContainer.addView(checkoutView);
        TrackerHelper.trackScreen(getString(R.string.webshop_checkout), "");

        LinearLayout rows = checkoutView.findViewById(R.id.listRows);
        // The rows and total are read from CartManager once, when the view is built, and do not
        // follow later changes to the cart.
        for (CartItemModel item : CartManager.getInstance().cartItems) {
            // The line price is the unit price times the quantity, for example 2 × 9.99 = 19.98.
            addRow(rows, item.Product.Name, getString(R.string.webshop_order_item, item.Quantity,
                    Util.formatPrice(item.Product.Price * item.Quantity)), null);
        }
        ((TextView) checkoutView.findViewById(R.id.tvCheckoutTotal)).setText(Util.formatPrice(CartManager.getInstance().getCartTotalPrice()));
        etDeliveryAddress = checkoutView.findViewById(R.id.etDeliveryAddress);
        btnPlaceOrder = checkoutView.findViewById(R.id.btnPlaceOrder);
        validateTextViews.add(etDeliveryAddress);
        btnPlaceOrder.addButtonLisener(this::placeOrder);
        checkoutView.findViewById(R.id.nsCheckout).setOnTouchListener(listener);

        try {
            new ProfileService().getLoggedUser(whileShown(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    LoggedUser user = (LoggedUser) response;
                    // Fills the field only when it is empty, so an address the user typed before
                    // the response arrived is kept.
                    if (etDeliveryAddress.getInputText().isEmpty()) {
                        // For example, Address "Street 1" and City "Town" give "Street 1, Town".
                        etDeliveryAddress.setInputText(user.Address + ", " + user.City);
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

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        tvScreenTitle.setText(getString(R.string.webshop_checkout));
        showBackOrMenu();
    }

    /**
     * Runs when the order button is tapped.
     */
    private void placeOrder() {
        Util.hideKeyboard(getActivity());
        // Clears the previous attempt's messages so only this attempt's error can show.
        btnPlaceOrder.clearErrorText();
        btnPlaceOrder.errorTextViewVisibility(View.GONE);
        etDeliveryAddress.clearErrorText();
        etDeliveryAddress.errorTextViewVisibility(View.GONE);
        // Shows the spinner only if it is not already showing, so a second tap does not add it
        // twice.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getActivity().getSupportFragmentManager().beginTransaction()), "");
        }
        CartManager cart = CartManager.getInstance();
        // The items and the address are copied into the shared cart model just before sending, so
        // the order matches the cart and the field at the moment of the tap.
        cart.cartModel.model.Items = cart.addCartItemsToWebShopOrder();
        cart.cartModel.model.DeliveryAddress = etDeliveryAddress.getInputText();
        try {
            new CartService().createOrder(cart.cartModel, whileShown(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    // The spinner is dismissed in both branches; if the screen has already gone,
                    // whileShown dismisses it instead.
                    progressBarDialog.dismiss();
                    OrderModel order = (OrderModel) response;
                    // Cleared only after the server has confirmed, so a failed order leaves the
                    // cart as it was.
                    CartManager.getInstance().clearCart();
                    // The dialog is not cancelable, so it can only close through OK, which
                    // broadcasts "NotifyOrders".
                    new AlertDialog.Builder(getContext())
                            .setMessage(getString(R.string.webshop_order_placed, order.Number))
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (dialog, which) ->
                                    TabBroadcastUtil.broadcast(requireContext(), "NotifyOrders", null))
                            .show();
                }

                @Override
                public void onError(CustomError customError) {
                    progressBarDialog.dismiss();
                    // Passing the fields and the button makes ErrorHandling show the message above
                    // the button and mark an empty address as required. With no listener, a
                    // network failure gets no retry dialog.
                    ErrorHandling.handlingError(getContext(), customError, validateTextViews, btnPlaceOrder, false, null);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
