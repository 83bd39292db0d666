/*
 * Interactor for tiles, with behavior inherited wholly from BaseBannerInteractor given the
 * campaign and profile repositories.
 */
package app.ui;

public final class TileContractPresenter extends BaseBannerInteractor<TileContracts.TileViewContract> implements TileContracts.TilePresenterContract {
  public TileContractPresenter(BannerDataSource campaignRepository, ProfileRepository profileRepository) {
    super(campaignRepository, profileRepository);
  }
}
