package app.ui;

/**
 * The global-maintenance dialog's interactor: the maintenance state comes with the app
 * configuration the launcher loads, so the dialog has nothing to load itself.
 */
public class GlobalMaintenanceModel extends BasePresenter2<GlobalMaintenanceContract.Presenter> implements GlobalMaintenanceContract.Interactor {
}
