/*
 * Click listener that forwards every click to ServiceItemFactory.requestRefresh for the view
 * holder captured at construction; the clicked View itself is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.dashboard.primaryservice.PrimaryServiceAdapter;

public final class PrimaryServiceClickListener implements View.OnClickListener {
    private final PrimaryServiceAdapter.ServiceItemFactory viewHolder;

    public PrimaryServiceClickListener(PrimaryServiceAdapter.ServiceItemFactory serviceItemFactory) {
        this.viewHolder = serviceItemFactory;
    }

    @Override
    public final void onClick(View view) {
        PrimaryServiceAdapter.ServiceItemFactory.requestRefresh(this.viewHolder);
    }
}
