/*
 * Presenter connecting the offer carousel view state, router and interactor through BasePresenter.
 * getTitle always returns null, and the constructor passes router before interactor to the base.
 */
package app.ui;

public final class OfferCarouselPresenter extends BasePresenter<OfferCarouselContracts.OfferCarouselViewState, OfferCarouselContracts.OfferCarouselRouter, OfferCarouselContracts.OfferCarouselPresenterContract> implements OfferCarouselContracts.OfferCarouselViewContract {

    public OfferCarouselPresenter(OfferCarouselContracts.OfferCarouselViewState view, OfferCarouselContracts.OfferCarouselPresenterContract interactor, OfferCarouselContracts.OfferCarouselRouter router) {
        super(view, router, interactor);
    }

    @Override
    public final String getTitle() {
        return null;
    }
}
