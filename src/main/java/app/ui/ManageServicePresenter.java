/*
 * Interactor for the manage-service banner. All behavior is inherited from BaseBannerInteractor,
 * which receives the campaign and profile repositories.
 */
package app.ui;

public final class ManageServicePresenter extends BaseBannerInteractor<ManageServiceContracts.ManageServiceViewContract> implements ManageServiceContracts.ManageServicePresenterContract {
  public ManageServicePresenter(BannerDataSource campaignRepository, ProfileRepository profileRepository) {
    super(campaignRepository, profileRepository);
  }
}
