package com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.shimmer;

import android.content.Context;
import android.widget.LinearLayout;

import app.R;
import app.ui.ListItemView2;

/**
 * The placeholder row of the primary service while it loads: shimmering shapes of the service and
 * its consumption. The adapter stops them when the row is recycled.
 */
public class PrimaryShimmerView extends LinearLayout implements ListItemView2 {

    public PrimaryShimmerView(Context context) {
        super(context);
        inflate(context, R.layout.shimmer_layout, this);
    }
}
