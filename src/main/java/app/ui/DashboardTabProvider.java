package app.ui;

import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.dashboard.dashboard.DashboardFragment;
import com.meldalio.oneapp.dashboard.dashboard.appupdate.AppUpdateInfoDialogFragment;

/**
 * The dashboard feature's screens for the home shell, from the dashboard's view model: the overview
 * tab and the dashboard's dialog, the note that a newer version of the app is in the store (none
 * while no newer version is known or the user has put the note off). Each call makes a new one.
 */
public class DashboardTabProvider implements DialogProvider {

    protected final DashboardViewModel viewModel;

    public DashboardTabProvider(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseDialogFragment getDialog() {
        return viewModel.isAppUpdateDue() ? new AppUpdateInfoDialogFragment() : null;
    }

    @Override
    public DialogContent getContent() {
        return new DashboardFragment();
    }
}
