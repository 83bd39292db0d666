package com.meldalio.oneapp.apprating.components.dashboard;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import app.ui.AdapterItem;
import app.ui.AppRatingInjector;
import app.ui.ComponentProvider;
import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;

/**
 * The dashboard's section of the app rating card: one row, the card, while the rating prompt is
 * due. A dismissed card takes its row away.
 */
public class AppRatingCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterItem {

    @Inject
    public IAppRatingBuilder mAppRatingBuilder;

    private boolean dismissed;

    public AppRatingCardAdapter(Context context) {
        ((AppRatingInjector) ComponentProvider.getComponent()).injectCardAdapter(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup card = mAppRatingBuilder.provideCardWidget(parent.getContext(), view -> {
            dismissed = true;
            notifyItemRemoved(0);
        });
        return new RecyclerView.ViewHolder(card) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return dismissed ? 0 : 1;
    }
}
