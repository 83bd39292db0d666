/*
 * Presenter tying the offer card view state, router and interactor together through BasePresenter.
 * Its title is always null, and the constructor reorders interactor and router for the base call.
 */
package app.ui;

public final class OfferCardViewPresenter extends BasePresenter<OfferCardContracts.OfferCardViewState, OfferCardContracts.OfferCardRouter, OfferCardContracts.OfferCardPresenterContract> implements OfferCardContracts.OfferCardViewContract {

  public OfferCardViewPresenter(OfferCardContracts.OfferCardViewState view, OfferCardContracts.OfferCardPresenterContract interactor, OfferCardContracts.OfferCardRouter router) {
    super(view, router, interactor);
  }

  @Override
  public final String getTitle() {
        return null;
    }
}
