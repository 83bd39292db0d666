/*
 * Click listener for the tariff change detail activity. On any click it calls the activity's
 * static handler with that activity and ignores the clicked view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tariffchangeDetail.TariffChangeDetailActivity;

public final class TariffChangeDetailClickListener implements View.OnClickListener {
    private final TariffChangeDetailActivity activity;

    public TariffChangeDetailClickListener(TariffChangeDetailActivity tariffChangeDetailActivity) {
        this.activity = tariffChangeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        TariffChangeDetailActivity.lambda$onContextualHelpError$3$TariffChangeDetailActivity(this.activity);
    }
}
