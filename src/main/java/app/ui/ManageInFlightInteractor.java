/*
 * Passes the screen's reads and switches of the in-flight feature to an InFlightInteractor,
 * handing it the presenter's onNotEligible as the not-eligible callback.
 */
package app.ui;

/**
 * Reads and switches the in-flight feature for ManageInFlightActivity.
 */
public final class ManageInFlightInteractor extends BasePresenter2<ManageInFlightContract.Presenter> implements ManageInFlightContract.Interactor {
    protected InFlightInteractor inFlightInteractor;

    public ManageInFlightInteractor(InFlightInteractor inFlightInteractor) {
        this.inFlightInteractor = inFlightInteractor;
    }

    @Override
    public final boolean isInFlightEnabled() {
        return this.inFlightInteractor.isInFlightEnabled();
    }

    @Override
    public final void setInFlightEnabled(boolean enabled) {
        // The method reference captures mPresenter here, so a presenter must be set first.
        this.inFlightInteractor.setInFlightEnabled(enabled, mPresenter::onNotEligible);
    }
}
