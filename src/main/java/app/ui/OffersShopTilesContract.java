package app.ui;

/**
 * The shop tiles shown beside the Magenta offers.
 */
public final class OffersShopTilesContract {

    private OffersShopTilesContract() {
    }

    public interface View extends PresentableView<OffersShopTilesPresenter> {
    }
}
