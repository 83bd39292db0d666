/*
 * Shows a row holding an AppProgressBar, inflated from the progress bar layout. It takes no data,
 * ignores padding and position, and reports view type 0.
 */
package com.meldalio.oneapp.service.components.juvohistorycard.listitems;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppProgressBar;

import app.ui.CardItem;
import app.ui.ListItemView2;
import app.ui.ResourceIds10;

public class JuvoHistoryProgressBarItemView extends LinearLayout implements ListItemView2 {
    @BindView(ResourceIds10.ViewIds.progress_bar)
    AppProgressBar mProgressBar;

    public JuvoHistoryProgressBarItemView(Context context) {
        super(context);
        // Inflates the layout into this view and binds mProgressBar from it.
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.juvo_history_progress_bar_item, this));
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public final void setPosition(CardItem.CardPosition position) {
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * Any data passed in is ignored, so every instance looks the same.
     */
    @Override
    public final void setData(Object data) {
    }
}
