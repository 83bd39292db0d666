package com.gardavik.webshoplibrary.Utilities;

import com.gardavik.webshoplibrary.Models.CartItemModel;
import com.gardavik.webshoplibrary.Models.Input.WebShopOrderInput;
import com.gardavik.webshoplibrary.Models.OrderItemNewModel;
import com.gardavik.webshoplibrary.Models.ProductModel;

import java.util.ArrayList;

/**
 * The cart: its items and the order it makes. A phone sold on instalments that is added marks the
 * order for the credit check (cartModel.model.CreditCheckPhone); the mark goes with the last such
 * item that leaves.
 */
public class CartManager {

    private static CartManager instance;

    public final ArrayList<CartItemModel> cartItems = new ArrayList<>();
    public final WebShopOrderInput cartModel = new WebShopOrderInput();

    public static synchronized CartManager getInstance() {
        if (instance == null) {
            instance = new CartManager();
        }
        return instance;
    }

    /** One more of the product: its line counts up, or a line is added. */
    public void addToCart(ProductModel product) {
        CartItemModel line = null;
        for (CartItemModel item : cartItems) {
            if (item.Product.Id == product.Id) {
                line = item;
            }
        }
        if (line == null) {
            cartItems.add(new CartItemModel(product, 1));
        } else {
            line.Quantity++;
        }
        if (product.CreditCheck) {
            cartModel.model.CreditCheckPhone = product.Id;
        }
    }

    public void removeFromCart(CartItemModel line) {
        cartItems.remove(line);
        Integer creditCheckPhone = null;
        for (CartItemModel item : cartItems) {
            if (item.Product.CreditCheck) {
                creditCheckPhone = item.Product.Id;
            }
        }
        cartModel.model.CreditCheckPhone = creditCheckPhone;
    }

    /** Empties the cart once its order is placed. */
    public void clearCart() {
        cartItems.clear();
        cartModel.model.CreditCheckPhone = null;
        cartModel.model.Items.clear();
        cartModel.model.DeliveryAddress = null;
    }

    public double getCartTotalPrice() {
        double total = 0;
        for (CartItemModel item : cartItems) {
            total += item.Product.Price * item.Quantity;
        }
        return total;
    }

    /** The number of pieces in the cart. */
    public int getCountItem() {
        int count = 0;
        for (CartItemModel item : cartItems) {
            count += item.Quantity;
        }
        return count;
    }

    /** The cart's lines as the order's items. */
    public ArrayList<OrderItemNewModel> addCartItemsToWebShopOrder() {
        ArrayList<OrderItemNewModel> items = new ArrayList<>();
        for (CartItemModel item : cartItems) {
            OrderItemNewModel orderItem = new OrderItemNewModel();
            orderItem.ProductId = item.Product.Id;
            orderItem.Name = item.Product.Name;
            orderItem.Quantity = item.Quantity;
            orderItem.Price = item.Product.Price;
            items.add(orderItem);
        }
        return items;
    }
}
