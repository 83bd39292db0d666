/*
 * Shows the shopping cart screen and starts checkout from it. setupFragmentView inflates the cart
 * layout into the base fragment's container. It fills a staggered grid from the CartManager
 * singleton's items and sets the total. The adapter reports changes through priceChangeListener,
 * which refreshes the total and switches to the empty-cart panel once the count reaches zero. The
 * checkout button requires a non-empty cart. Without a user token it first opens LoginFragment,
 * whose callback resumes the flow in creditCheckForOrder. That method either opens
 * CheckoutFragment directly or runs a credit check through CartService behind the progress dialog.
 */
package com.gardavik.webshoplibrary.Fragments;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gardavik.webshoplibrary.Adapters.Details.Holders.ItemOffsetDecoration;
import com.gardavik.webshoplibrary.Adapters.ShoppingCart.CartItemsAdapter;
import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.Users.LoginFragment;
import com.gardavik.webshoplibrary.Listeners.ICartFragmentListener;
import com.gardavik.webshoplibrary.Listeners.ICartPriceChange;
import com.gardavik.webshoplibrary.Listeners.INoNetworkListener;
import com.gardavik.webshoplibrary.Observers.TabBroadcastUtil;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.CartService;
import com.gardavik.webshoplibrary.Utilities.CartManager;
import com.gardavik.webshoplibrary.Utilities.Util;

import org.json.JSONException;

/**
 * Default cart view
 */

public class ShoppingCartFragment extends BaseFragment {

    private RecyclerView cartItemsView;
    private TextView totalPrice;

    private LinearLayout totalContainer;
    private Button checkoutButton;
    private LinearLayout checkoutView;
    private RelativeLayout emptyCartInfoView;

    private CartItemsAdapter cartItemsAdapter;
    private View cartFragment;
    /**
     * Set in setupFragmentView and later cast to AppCompatActivity by the checkout listeners, so
     * those listeners rely on this fragment being hosted by an AppCompatActivity and on
     * setupFragmentView having run.
     */
    private Context context;

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();

        // Inflated with no parent and then attached by hand to fragmentContainer from
        // BaseFragment; all view lookups below search this inflated tree.
        cartFragment = getActivity().getLayoutInflater().inflate(R.layout.fragment_cart,null, false);
        fragmentContainer.addView(cartFragment);

        cartItemsView = cartFragment.findViewById(R.id.cartItems);
        totalPrice = cartFragment.findViewById(R.id.cartTotalPrice);
        checkoutButton = cartFragment.findViewById(R.id.checkoutButton);

        totalContainer = cartFragment.findViewById(R.id.totalContainer);
        checkoutView = cartFragment.findViewById(R.id.checkoutView);

        emptyCartInfoView = cartFragment.findViewById(R.id.rlCartEmptyInfo);
        context = getContext();

        // track screen
        TrackerHelper.trackScreen(getResources().getString(R.string.shopping_cart), "");

        // The column count is read from an integer resource, so it can differ by device
        // configuration without any code change.
        StaggeredGridLayoutManager sglm =
                new StaggeredGridLayoutManager(getResources().getInteger(R.integer.number_of_grid_columns_cart_items),
                        StaggeredGridLayoutManager.VERTICAL);
        cartItemsView.setLayoutManager(sglm);

        // The adapter receives priceChangeListener, so an item edit inside the list can update the
        // total label and the empty state here.
        cartItemsAdapter = new CartItemsAdapter(getContext(), priceChangeListener);
        cartItemsAdapter.addCartItems(CartManager.getInstance().cartItems);
        cartItemsView.setAdapter(cartItemsAdapter);

        RecyclerView.ItemDecoration itemDecoration =
                new ItemOffsetDecoration(getContext(), R.dimen.item_offset);
        cartItemsView.addItemDecoration(itemDecoration);

        checkoutButton.setOnClickListener(checkoutButtonClickListener);
        emptyCartInfoView.setOnClickListener(emptyCartInfoViewListener);
        cartItemsView.setOnTouchListener(listener);

        // The same formatting is repeated in priceChangeListener, so the label is correct both on
        // first display and after each change.
        totalPrice.setText(Util.formatPrice(CartManager.getInstance().getCartTotalPrice()));

        // When the cart has items, the layout's own default visibilities stay in effect; only the
        // empty case is switched here.
        if (CartManager.getInstance().getCountItem() == 0) {
            setNoItemsView();
        }
    }

    /**
     * Shows the empty-cart panel and hides the list, total and checkout bar; tapping the panel
     * then broadcasts the request to start buying.
     */
    private void setNoItemsView() {
        emptyCartInfoView.setVisibility(View.VISIBLE);
        totalContainer.setVisibility(View.GONE);
        checkoutView.setVisibility(View.GONE);
        cartItemsView.setVisibility(View.GONE);
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();

        // The toolbar shows only the title and the menu button on this screen, since the back and
        // close buttons are hidden.
        tvScreenTitle.setText(getResources().getString(R.string.shopping_cart));
        ivBackButton.setVisibility(View.GONE);
        ivXButton.setVisibility(View.GONE);
        ivMenuButton.setVisibility(View.VISIBLE);
    }

    private ICartPriceChange priceChangeListener = new ICartPriceChange() {
        @Override
        public void cartPriceChange() {
            // Runs after each cart change reported by the adapter; if that change removed the last
            // item, the empty view replaces the list.
            totalPrice.setText(Util.formatPrice(CartManager.getInstance().getCartTotalPrice()));
            if (CartManager.getInstance().getCountItem() == 0) {
                setNoItemsView();
            }
        }
    };

    /**
     * checkoutButton onClick Listener for redirecting
     */
    View.OnClickListener checkoutButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Guard against checking out an empty cart: the error is shown through ErrorHandling
            // and nothing is opened.
            if (CartManager.getInstance().getCountItem() == 0) {
                CustomError noItemError = new CustomError(context.getString(R.string.the_cart_is_empty));
                ErrorHandling.handlingError(context, noItemError,
                        null, null, false, null);
                return;
            }

            // With a token present the credit check starts at once; otherwise login must finish
            // first.
            if (Util.checkUserToken()) {
                creditCheckForOrder();
            }
            else {
                LoginFragment loginFragment = new LoginFragment();
                // newInstance is called on a throwaway instance, and its result replaces it.
                loginFragment = loginFragment.newInstance(true);

                // After a successful login, LoginFragment invokes this callback, which continues
                // with the same credit check as the logged-in path.
                loginFragment.addIFragmentListener(new ICartFragmentListener() {
                    @Override
                    public void invoke() {
                        creditCheckForOrder();
                    }
                });

                FragmentTransaction fragmentTransaction = ((AppCompatActivity) context)
                        .getSupportFragmentManager()
                        .beginTransaction();

                // Login is added on top of tabcontent and put on the back stack, so pressing back
                // returns to the cart.
                fragmentTransaction
                        .add(R.id.tabcontent, loginFragment , "LoginFragment")
                        .addToBackStack(null)
                        .commit();
            }
        }
    };

    /**
     * emptyCartInfoView onClick listener to switch to the beginBuying screen
     */
    private View.OnClickListener emptyCartInfoViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Switching tabs is left to whatever receives this broadcast.
            TabBroadcastUtil.broadcast(getContext(), "NotifyBeginBuying", null);
        }
    };

    /**
     * Method to start creditCheck reference for the cart items
     */
    private void creditCheckForOrder() {

        // The service call is skipped only when no CreditCheckPhone is set and the user is logged
        // in. For example, a null phone with a valid token opens checkout directly, while a set
        // phone always goes through CartService.
        if ((CartManager.getInstance().cartModel.model.CreditCheckPhone == null) &&
                Util.checkUserToken()) {

            CheckoutFragment checkoutFragment = new CheckoutFragment();
            checkoutFragment = checkoutFragment.newInstance();
            FragmentTransaction fragmentTransaction = Util.getAnimatedFragmentTransaction(
                    ((AppCompatActivity) context)
                            .getSupportFragmentManager()
                            .beginTransaction());

            fragmentTransaction
                    .add(R.id.tabcontent, checkoutFragment , "CheckoutFragment")
                    .addToBackStack(null)
                    .commit();

            return;
        }

        CartService cartService = new CartService();

        // Items is rebuilt from the current cart just before the request, so the order that is
        // sent matches the list on screen, including on a retry.
        CartManager.getInstance().cartModel.model.Items =
                CartManager.getInstance().addCartItemsToWebShopOrder();

        // The isAdded check keeps the dialog from being shown twice, for example when a retry
        // starts while it is still attached.
        if (!progressBarDialog.isAdded())
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getActivity()
                    .getSupportFragmentManager().beginTransaction()), "");

        try {
            cartService.creditCheckForOrder(CartManager.getInstance().cartModel, new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    // Both callbacks dismiss the dialog first, so it never outlives the request
                    // once the service has answered.
                    progressBarDialog.dismiss();

                    CheckoutFragment checkoutFragment = new CheckoutFragment();
                    checkoutFragment = checkoutFragment.newInstance();
                    FragmentTransaction fragmentTransaction = Util.getAnimatedFragmentTransaction(
                            ((AppCompatActivity) context)
                            .getSupportFragmentManager()
                            .beginTransaction());

                    fragmentTransaction
                            .add(R.id.tabcontent, checkoutFragment , "CheckoutFragment")
                            .addToBackStack(null)
                            .commit();
                }

                @Override
                public void onError(CustomError customError) {
                    progressBarDialog.dismiss();
                    ErrorHandling.handlingError(getContext(), customError,null, null,
                            false, new INoNetworkListener() {
                        @Override
                        public void onClickRefresh() {
                            // A retry re-runs the whole method, which re-evaluates the shortcut
                            // and rebuilds Items before calling the service again.
                            creditCheckForOrder();
                        }
                    });
                }
            });
        } catch (JSONException e) {
            // A JSON failure while building the request is only printed, and the method then
            // returns.
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fades the whole fragment view from transparent to opaque over 500 ms each time it
        // starts, which includes returning to it from the back stack.
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(getView(),pvhAlpha);
        anim.setDuration(500);
        anim.start();
    }
}
