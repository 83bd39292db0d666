/*
 * Presenter over the services-selection contracts whose title is the text the view state reports
 * as selected, read fresh on each getTitle call. The constructor passes view, router, interactor
 * to the base.
 */
package app.ui;

public final class OfferDetailsView extends BasePresenter<ServicesSelectionContracts.ServicesSelectionViewState, ServicesSelectionContracts.ServicesSelectionRouter, ServicesSelectionContracts.ServicesSelectionPresenterContract> implements ServicesSelectionContracts.ServicesSelectionViewContract {

    public OfferDetailsView(ServicesSelectionContracts.ServicesSelectionViewState view, ServicesSelectionContracts.ServicesSelectionPresenterContract interactor, ServicesSelectionContracts.ServicesSelectionRouter router) {
        super(view, router, interactor);
    }

    @Override
    public final String getTitle() {
        return this.mView.getSelectedText();
    }
}
