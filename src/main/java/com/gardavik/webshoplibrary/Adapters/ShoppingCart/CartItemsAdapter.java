/*
 * Lists the cart's lines in a RecyclerView, each with the product name, the quantity and the line
 * price (unit price times quantity). The adapter keeps its own list of lines, which addCartItems
 * fills. A line's remove button deletes the line from that list and from CartManager's cart,
 * animates the removal, then calls the listener so the screen can show the new total.
 */
package com.gardavik.webshoplibrary.Adapters.ShoppingCart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavik.webshoplibrary.Listeners.ICartPriceChange;
import com.gardavik.webshoplibrary.Models.CartItemModel;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Utilities.CartManager;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart's lines: product, quantity and line price; a line's remove button takes it out of the
 * cart and tells the listener, which shows the new total.
 */
public class CartItemsAdapter extends RecyclerView.Adapter<CartItemsAdapter.Holder> {

    private final Context context;
    private final ICartPriceChange priceChangeListener;
    /**
     * This list is kept apart from CartManager's cart and changed together with it on remove.
     * addCartItems only appends, so calling it twice lists every line twice.
     */
    private final List<CartItemModel> items = new ArrayList<>();

    public CartItemsAdapter(Context context, ICartPriceChange priceChangeListener) {
        this.context = context;
        this.priceChangeListener = priceChangeListener;
    }

    /**
     * Appends to the current lines; notifyDataSetChanged redraws every row.
     */
    public void addCartItems(List<CartItemModel> cartItems) {
        items.addAll(cartItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.webshop_cart_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CartItemModel item = items.get(position);
        holder.name.setText(item.Product.Name);
        holder.quantity.setText(context.getString(R.string.webshop_quantity, item.Quantity));
        // For example, a price of 12.5 and a quantity of 3 give 37.5 before formatting.
        holder.price.setText(Util.formatPrice(item.Product.Price * item.Quantity));
        holder.remove.setOnClickListener(v -> {
            // The position is looked up at click time because earlier removals shift the lines, so
            // the position bound here may no longer point at this line. It must be read before
            // remove drops the line, or indexOf would return -1.
            int at = items.indexOf(item);
            items.remove(item);
            CartManager.getInstance().removeFromCart(item);
            notifyItemRemoved(at);
            // Called last, once the cart has lost the line, so the total the listener shows leaves
            // it out.
            priceChangeListener.cartPriceChange();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView quantity;
        final TextView price;
        final View remove;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.cartItemName);
            quantity = view.findViewById(R.id.cartItemQuantity);
            price = view.findViewById(R.id.cartItemPrice);
            remove = view.findViewById(R.id.cartItemRemove);
        }
    }
}
