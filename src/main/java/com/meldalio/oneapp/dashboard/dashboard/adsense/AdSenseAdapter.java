package com.meldalio.oneapp.dashboard.dashboard.adsense;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;

import javax.inject.Inject;

import app.ui.AdapterItem;
import app.ui.ComponentProvider;
import app.ui.DashboardComponent;
import app.ui.Resources3;

/**
 * The dashboard's advert section: one ad banner row (the ad banner layout, as AdBannerView shows
 * it), present only while the app configuration switches adverts on.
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
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(Resources3.LayoutIds.AD_BANNER, parent, false)) { };
    }

    /** The ad is asked for each time the row is shown. */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AdView) holder.itemView.findViewById(Resources3.ViewIds.AD_BANNER_VIEW)).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public int getItemCount() {
        return mGlobalSettingsProvider.getGlobalSettings().enableAdSense() ? 1 : 0;
    }
}
