package app.ui;

/**
 * Shows whether the in-flight internet is on and switches it as the user asks; a customer who is
 * not eligible sees it off again.
 */
public final class ManageInFlightPresenter extends BasePresenter3<ManageInFlightContract.View, NavigationRouter, ManageInFlightContract.Interactor> implements ManageInFlightContract.Presenter {

    public ManageInFlightPresenter(ManageInFlightContract.View view, ManageInFlightContract.Interactor interactor, NavigationRouter router) {
        super(view, router, interactor);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.init();
        mView.setInFlightState(mInteractor.isInFlightEnabled());
    }

    @Override
    public final void changeInFlightState(boolean active) {
        mInteractor.setInFlightEnabled(active);
        mView.setInFlightState(active);
    }

    /** Not eligible: the screen shows it off again. */
    @Override
    public final void onNotEligible() {
        mView.setInFlightState(false);
    }
}
