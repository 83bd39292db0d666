/*
 * Supplies a single full-width row holding an unpaid bills card built by BillingIntents. The
 * lifecycle stream given through bindToLifecycle is kept and handed to the card when RecyclerView
 * asks for its view holder, so it has to arrive before that for the card to follow the screen's
 * lifecycle.
 */
package com.meldalio.oneapp.dashboard.dashboard.unpaidbills;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget;

import app.ui.BillingIntents;
import app.ui.EmailEntryView;
import app.ui.LifecycleStep;
import app.ui.ResolvedContext;
import io.reactivex.Observable;

/**
 * The dashboard's unpaid bills section: one row, the billing feature's unpaid bills card (without
 * the check boxes of the payment screen), which loads and shows the bills itself.
 */
public class UnpaidBillsCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ResolvedContext, EmailEntryView {

    private Observable<LifecycleStep> lifecycle;

    public UnpaidBillsCardAdapter(Context context) {
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UnpaidBillsWidget card = BillingIntents.createUnpaidBillsCard(parent.getContext(), false, null, view -> { });
        // RecyclerView.LayoutParams make the row as wide as the list and as tall as the card's own
        // content.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A card created before bindToLifecycle is called stays unbound; a later call only updates
        // the stored stream, not the existing card.
        if (lifecycle != null) {
            card.bindToLifecycle(lifecycle);
        }
        return new RecyclerView.ViewHolder(card) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one row, whatever the bills' state.
        return 1;
    }
}
