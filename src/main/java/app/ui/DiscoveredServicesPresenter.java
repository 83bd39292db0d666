package app.ui;

/**
 * Presenter of the outcome of connecting services: the services added to the profile and those
 * that could not be; closing goes to the home shell's overview. The interactor renews the
 * session's token where the configuration asks for it, so it carries the services added.
 */
public class DiscoveredServicesPresenter extends BasePresenter3<AssetsContract.AssetsView, AssetsContract.AssetsRouter, AssetsContract.AssetsInteractor>
        implements AssetsContract.AssetsPresenterCallback {

    public DiscoveredServicesPresenter(AssetsContract.AssetsView view, AssetsContract.AssetsRouter router,
                                       AssetsContract.AssetsInteractor interactor) {
        super(view, router, interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInteractor.init();
        mView.showAssets(mView.getAssets());
        mView.showSelectedAssets(mView.getSelectedAssets());
    }

    @Override
    public void onCloseRequested() {
        mRouter.navigateToOverview();
    }
}
