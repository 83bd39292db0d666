/*
 * Shows the global maintenance dialog and wires it to a presenter built from a model and a
 * navigator. The injector fills the launcher builder before initPresenter reads it. A refresh tap
 * goes to the presenter first and is then tracked in analytics, and close finishes the host
 * activity.
 */
package com.meldalio.oneapp.launcher.components.appblock.globalmaintenance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.meldalio.oneapp.launcher.components.appblock.BaseAppBlockFragmentDialog;

import app.ui.ComponentProvider;
import app.ui.GlobalMaintenanceContract;
import app.ui.GlobalMaintenanceModel;
import app.ui.GlobalMaintenanceNavigator;
import app.ui.GlobalMaintenancePresenter;
import app.ui.InFlightViewHelper;
import app.ui.LauncherInjector;
import app.ui.R;

public class GlobalMaintenanceFragmentDialog
    extends BaseAppBlockFragmentDialog<GlobalMaintenanceContract.Presenter>
    implements GlobalMaintenanceContract.View {

    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        // Passing false returns the inflated layout without adding it to container.
        return inflater.inflate(R.layout.global_maintenance_dialog, container, false);
    }

    @Override
    public final void initPresenter() {
        ((LauncherInjector) ComponentProvider.getComponent()).injectGlobalMaintenanceDialog(this);
        // Read only after the injector call above, which must fill mLauncherBuilder first.
        InFlightViewHelper launcherBuilder = mLauncherBuilder;
        setPresenter(new GlobalMaintenancePresenter(this, new GlobalMaintenanceModel(),
            new GlobalMaintenanceNavigator(getViewContext(), launcherBuilder)));
    }

    @OnClick(R.id.refreshButton)
    void refreshButtonClicked() {
        mPresenter.onRefreshClicked();
        mAnalytics.get().trackAnalyticsEventClick("refresh");
    }

    @Override
    public final void close() {
        // getActivity is null while the dialog is detached, so close then does nothing instead of
        // throwing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
