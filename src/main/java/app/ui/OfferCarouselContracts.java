/*
 * Holds the four offer-carousel banner interfaces, none declaring members of its own. The
 * interactor and view state bind their BannerContract generic to the carousel's presenter
 * contract.
 */
package app.ui;

public final class OfferCarouselContracts {

    public interface OfferCarouselRouter extends BannerContract.Router {
    }

    public interface OfferCarouselPresenterContract extends BannerContract.Interactor<OfferCarouselViewContract> {
    }

    public interface OfferCarouselViewContract extends BannerContract.Presenter {
    }

    public interface OfferCarouselViewState extends BannerContract.View<OfferCarouselViewContract> {
    }
}
