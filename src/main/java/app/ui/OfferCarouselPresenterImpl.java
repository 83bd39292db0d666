/*
 * Interactor for the offer carousel, with all behavior inherited from BaseBannerInteractor given
 * the campaign and profile repositories.
 */
package app.ui;

public final class OfferCarouselPresenterImpl extends BaseBannerInteractor<OfferCarouselContracts.OfferCarouselViewContract> implements OfferCarouselContracts.OfferCarouselPresenterContract {
  public OfferCarouselPresenterImpl(BannerDataSource campaignRepository, ProfileRepository profileRepository) {
    super(campaignRepository, profileRepository);
  }
}
