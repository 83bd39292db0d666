package app.ui;

import app.ui.MessageScreenContract.MessagePresenter;

// region: Presenter contract
public interface ProductPricePresenterContract extends MessagePresenter {
}
// endregion
