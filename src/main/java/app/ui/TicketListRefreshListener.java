/*
 * Swipe-to-refresh listener that, on each pull, calls the activity's static refresh with the
 * activity and the drawable captured at construction, so every refresh reuses that same drawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketList.SupportTicketListActivity;

public final class TicketListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SupportTicketListActivity activity;
    private final Drawable drawable;

    public TicketListRefreshListener(SupportTicketListActivity activity, Drawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public final void onRefresh() {
        SupportTicketListActivity.refresh(this.activity, this.drawable);
    }
}
