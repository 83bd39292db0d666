package app.ui;

import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.dashboard.dashboard.DashboardFragment;
import com.meldalio.oneapp.dashboard.dashboard.appupdate.AppUpdateInfoDialogFragment;

/**
 * The dashboard feature's screens for the home shell: the overview tab and the dashboard's dialog
 * (the note that a newer version of the app is in the store). Each call makes a new one.
 */
public class DashboardTabProvider implements DialogProvider {

    @Override
    public BaseDialogFragment getDialog() {
        return new AppUpdateInfoDialogFragment();
    }

    @Override
    public DialogContent getContent() {
        return new DashboardFragment();
    }
}
