/*
 * Bridges AmountInfoView's change callback to the activity: each onAmountInfoChanged call hands
 * its flag to the static ManageServiceActivity.refreshAmountInfo, together with the activity
 * captured at construction.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.amountinfoview.AmountInfoView;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;

public final class ManageServiceAmountInfoListener implements AmountInfoView.OnAmountInfoChangedListener {
    private final ManageServiceActivity activity;

    public ManageServiceAmountInfoListener(ManageServiceActivity manageServiceActivity) {
        this.activity = manageServiceActivity;
    }

    @Override
    public final void onAmountInfoChanged(boolean hasAmount) {
        // The flag reaches the activity unchanged.
        ManageServiceActivity.refreshAmountInfo(this.activity, hasAmount);
    }
}
