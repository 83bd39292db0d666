/*
 * Holds the four tile banner interfaces. The interactor and view state bind their BannerContract
 * generic to the tile presenter contract.
 */
package app.ui;

public final class TileContracts {

    public interface TileRouter extends BannerContract.Router {
    }

    public interface TilePresenterContract extends BannerContract.Interactor<TileViewContract> {
    }

    public interface TileViewContract extends BannerContract.Presenter {
    }

    public interface TileViewState extends BannerContract.View<TileViewContract> {
    }
}
