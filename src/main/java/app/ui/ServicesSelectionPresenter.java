/*
 * Interactor for the services selection, with all behavior inherited from BaseBannerInteractor
 * given the campaign and profile repositories.
 */
package app.ui;

public final class ServicesSelectionPresenter extends BaseBannerInteractor<ServicesSelectionContracts.ServicesSelectionViewContract> implements ServicesSelectionContracts.ServicesSelectionPresenterContract {
  public ServicesSelectionPresenter(BannerDataSource campaignRepository, ProfileRepository profileRepository) {
    super(campaignRepository, profileRepository);
  }
}
