package app.ui;

/**
 * Refresh starts the app over: the launcher asks the backend again whether maintenance is still
 * on, and this launcher closes.
 */
public class GlobalMaintenancePresenter
        extends BasePresenter3<GlobalMaintenanceContract.View, GlobalMaintenanceContract.Router, GlobalMaintenanceContract.Interactor>
        implements GlobalMaintenanceContract.Presenter {

    public GlobalMaintenancePresenter(GlobalMaintenanceContract.View view, GlobalMaintenanceContract.Interactor interactor,
                                      GlobalMaintenanceContract.Router router) {
        super(view, router, interactor);
    }

    @Override
    public void onRefreshClicked() {
        mRouter.restartApp();
        mView.close();
    }
}
