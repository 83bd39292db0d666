/*
 * Presenter linking the tile view state, router and interactor through BasePresenter. It reports a
 * null title, and its constructor passes router before interactor.
 */
package app.ui;

public final class TileDetailsPresenter extends BasePresenter<TileContracts.TileViewState, TileContracts.TileRouter, TileContracts.TilePresenterContract> implements TileContracts.TileViewContract {

    public TileDetailsPresenter(TileContracts.TileViewState view, TileContracts.TilePresenterContract interactor, TileContracts.TileRouter router) {
        super(view, router, interactor);
    }

    @Override
    public final String getTitle() {
        return null;
    }
}
