package com.meldalio.oneapp.dashboard.dashboard.adsense;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;

import javax.inject.Inject;

import app.ui.AdBannerView;
import app.ui.AdapterItem;
import app.ui.ComponentProvider;
import app.ui.DashboardComponent;

/**
 * The dashboard's advert section: one ad banner row (an AdBannerView), present only while the app
 * configuration switches adverts on.
 */
public class AdSenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterItem {

    @Inject
    public IGlobalSettingsProvider mGlobalSettingsProvider;

    public AdSenseAdapter(Context context) {
        ((DashboardComponent) ComponentProvider.getComponent()).injectAdSenseAdapter(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new AdBannerView(parent.getContext())) { };
    }

    /** The ad is asked for each time the row is shown. */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AdBannerView) holder.itemView).loadAd(null);
    }

    @Override
    public int getItemCount() {
        return mGlobalSettingsProvider.getGlobalSettings().enableAdSense() ? 1 : 0;
    }
}
