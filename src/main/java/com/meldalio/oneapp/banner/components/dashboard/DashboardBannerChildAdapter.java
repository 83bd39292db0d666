package com.meldalio.oneapp.banner.components.dashboard;

import android.content.Context;

import com.meldalio.oneapp.bannerinterface.BannerSlot;

import app.ui.AdapterItem;
import app.ui.BaseItemAdapter;
import app.ui.CardRecyclerAdapter;

/**
 * The dashboard's section for one banner slot: the cards of the banners the campaigns put in it.
 */
public class DashboardBannerChildAdapter extends CardRecyclerAdapter implements AdapterItem {

    private final BannerSlot slot;

    public DashboardBannerChildAdapter(Context context, BannerSlot slot) {
        super(new BaseItemAdapter(context));
        this.slot = slot;
    }

    public BannerSlot getSlot() {
        return slot;
    }
}
