/*
 * Presenter over the manage-service contracts whose title is always null. Its constructor takes
 * the interactor before the router but passes them to the base as view, router, interactor.
 */
package app.ui;

public final class OfferCardPresenter extends BasePresenter<ManageServiceContracts.ManageServiceViewState, ManageServiceContracts.ManageServiceRouter, ManageServiceContracts.ManageServicePresenterContract> implements ManageServiceContracts.ManageServiceViewContract {

  public OfferCardPresenter(ManageServiceContracts.ManageServiceViewState view, ManageServiceContracts.ManageServicePresenterContract interactor, ManageServiceContracts.ManageServiceRouter router) {
    super(view, router, interactor);
  }

  @Override
  public final String getTitle() {
        return null;
    }
}
