/*
 * Concrete banner interactor; all of its behaviour, including performBannerAction, comes from
 * BaseBannerInteractor.
 */
package app.ui;

public final class BannerInteractor extends BaseBannerInteractor<BannerContracts.PresenterContract> implements BannerContracts.InteractorContract {
    public BannerInteractor(BannerDataSource dataSource, ProfileRepository repository) {
        super(dataSource, repository);
    }
}
