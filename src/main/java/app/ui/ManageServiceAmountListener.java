/*
 * Uses the same callback type as the amount-info listener in this package, but sends the flag to
 * the static ManageServiceActivity.updateAmountInfo instead, with the activity captured at
 * construction.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.amountinfoview.AmountInfoView;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;

public final class ManageServiceAmountListener implements AmountInfoView.OnAmountInfoChangedListener {
    private final ManageServiceActivity activity;

    public ManageServiceAmountListener(ManageServiceActivity manageServiceActivity) {
        this.activity = manageServiceActivity;
    }

    @Override
    public final void onAmountInfoChanged(boolean hasAmount) {
        ManageServiceActivity.updateAmountInfo(this.activity, hasAmount);
    }
}
