/*
 * Runnable that holds one tariff change detail activity; running it calls that activity's
 * runDeferred, so the work can be handed to any Runnable executor.
 */
package app.ui;

import com.meldalio.oneapp.service.components.tariffchangeDetail.TariffChangeDetailActivity;

public final class TariffChangeDetailRunnable implements Runnable {
    private final TariffChangeDetailActivity activity;

    public TariffChangeDetailRunnable(TariffChangeDetailActivity tariffChangeDetailActivity) {
        this.activity = tariffChangeDetailActivity;
    }

    @Override
    public final void run() {
        this.activity.runDeferred();
    }
}
