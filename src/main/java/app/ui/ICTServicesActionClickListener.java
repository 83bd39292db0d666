/*
 * Forwards any click it receives to the static ICTServicesItemView.onRetryClicked, passing the
 * item view captured at construction; the clicked View argument is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.ictservicesitem.ICTServicesItemView;

public final class ICTServicesActionClickListener implements View.OnClickListener {
    private final ICTServicesItemView itemView;

    public ICTServicesActionClickListener(ICTServicesItemView iCTServicesItemView) {
        this.itemView = iCTServicesItemView;
    }

    @Override
    public final void onClick(View view) {
        ICTServicesItemView.onRetryClicked(this.itemView);
    }
}
