package com.meldalio.oneapp.apprating.components.dashboard;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import app.ui.AdapterItem;
import app.ui.AppRatingInjector;
import app.ui.ComponentProvider;
import app.ui.ListAdapter;
import com.meldalio.oneapp.appratinginterface.utils.IAppRatingDisplayManager;
import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;

/**
 * The dashboard's section of the app rating card: one row, the card, when the rating prompt was
 * due as the overview was made. A dismissed card takes its row away (the list is told of it).
 */
public class AppRatingCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterItem {

    @Inject
    public IAppRatingBuilder mAppRatingBuilder;
    @Inject
    public IAppRatingDisplayManager mAppRatingDisplayManager;

    private boolean dismissed;
    private final boolean due;
    /** The list the card shows in, which places its row. */
    private ListAdapter list;

    public AppRatingCardAdapter(Context context) {
        ((AppRatingInjector) ComponentProvider.getComponent()).injectCardAdapter(this);
        due = mAppRatingDisplayManager.shouldShow();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup card = mAppRatingBuilder.provideCardWidget(parent.getContext(), view -> {
            int row = list != null ? list.findPosition(this) : -1;
            dismissed = true;
            if (row >= 0) {
                list.notifyItemRemoved(row);
            }
        });
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(card) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void setListener(ListAdapter listener) {
        this.list = listener;
    }

    /** The card shows when the rating prompt was due (see the display manager) and is not dismissed. */
    @Override
    public int getItemCount() {
        return !dismissed && due ? 1 : 0;
    }
}
