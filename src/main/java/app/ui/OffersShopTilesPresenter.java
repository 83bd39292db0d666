package app.ui;

/**
 * Presenter of the offers' shop tiles; the tiles only open their links, which the base presenter does.
 */
public final class OffersShopTilesPresenter
        extends BasePresenter3<OffersShopTilesContract.View, NavigationRouter, BaseInteractor<?>> implements PasscodeScreenView {

    public OffersShopTilesPresenter(OffersShopTilesContract.View view) {
        super(view);
    }
}
