/*
 * Retry action for the PUK request. When run, it resubmits the presenter's current product id, SIM
 * identifier and the view's PUK length to the presenter's interactor.
 */
package app.ui;

final class PukCodeRefreshRunnable implements Runnable {
    private final PukCodeRetrievalPresenter2 presenter;

    public PukCodeRefreshRunnable(PukCodeRetrievalPresenter2 presenter) {
        this.presenter = presenter;
    }

    public final void run() {
        presenter.mInteractor.submitPukRequest(this.presenter.product.getId(), this.presenter.product.getSimIdentifier(), this.presenter.mView.getPukLength());
    }
}
