/*
 * Shows a list of month rows in a RecyclerView and reports the tapped row's item to a callback.
 * onCreateViewHolder inflates the month item layout and wraps it in a ViewHolder, which binds its
 * text view and installs a click listener built from the holder and the adapter. onBindViewHolder
 * copies the item at each position onto the holder and sets its label from a BillingCycle name or
 * a Pair's second value. onItemClick then passes that stored item to itemClickListener.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.service.data.entities.calllist.BillingCycle;

import java.util.ArrayList;
import java.util.List;

import app.ui.MonthViewHolderClickListener;
import app.ui.ResourceIds;
import app.ui.ResultCallback3;

/**
 * This class represents adapter for month list
 */
public final class MonthListAdapter<T> extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Row count and row order come straight from this list; the adapter itself never adds to it.
     */
    final List<T> items = new ArrayList<>();
    /**
     * May be null; onItemClick checks for null before calling it.
     */
    final ResultCallback3<T> itemClickListener;

    public MonthListAdapter(Context context, ResultCallback3<T> itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override

    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                       int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        T item = items.get(position);

        // The item is stored on the holder because holders are reused for other positions, so a
        // click must report whatever item the holder currently shows.
        viewHolder.item = item;
        // Items of any other type leave the label untouched, so a reused holder keeps the previous
        // row's text.
        if (item instanceof BillingCycle) {
            viewHolder.mMonthText.setText(((BillingCycle) item).getName());
        } else if (item instanceof Pair) {
            // The cast throws ClassCastException if the Pair's second value is not a CharSequence.
            viewHolder.mMonthText.setText((CharSequence) ((Pair) item).second);

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.MONTH_ITEM, parent, false);
        return new ViewHolder(view, this);
    }

    /**
     * This class handles click listener on each month item
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(ResourceIds.ViewIds.MONTH_TEXT)
        TextView mMonthText;
        T item;

        public ViewHolder(View view, MonthListAdapter<T> adapter) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new MonthViewHolderClickListener(this, adapter));
        }

        public static void onItemClick(MonthListAdapter.ViewHolder holder, MonthListAdapter adapter) {
            Object item = holder.item;
            // With no callback set, a tap does nothing.
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.onResult(item);
            }
        }
    }
}
