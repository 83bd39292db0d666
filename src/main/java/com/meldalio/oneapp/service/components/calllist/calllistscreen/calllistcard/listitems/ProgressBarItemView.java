/*
 * Shows a shimmering placeholder row in a list. The constructor inflates the progress bar layout
 * into this view and binds the shimmer. setData starts the shimmer and ignores the data it is
 * given, and the padding and position calls change nothing.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.CardItem;
import app.ui.ListItemView;
import app.ui.ResourceIds;

/**
 * This class represents progress bar
 */
public class ProgressBarItemView extends LinearLayout implements ListItemView {

    @BindView(ResourceIds.ViewIds.SHIMMER)
    public ShimmerFrameLayout mShimmer;

    public ProgressBarItemView(Context context) {
        super(context);
        // The layout has to be inflated before binding, or the shimmer view would not exist when
        // ButterKnife looks it up.
        inflate(context, ResourceIds.LayoutIds.PROGRESS_BAR_ITEM, this);
        ButterKnife.bind(this);
    }

    @Override
    public final void setData(Object data) {
        // The data is ignored, and each call starts the shimmer again.
        mShimmer.startShimmer();
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        //do nothing
    }

    @Override
    public final void setPosition(CardItem.CardPosition position) {
    }

    @Override
    public final int getViewType() {
        return 0;
    }
}
