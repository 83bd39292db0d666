package app.ui;

import app.ui.MessageContract.MessagePresenter;

// region: Presenter contract
public interface ProductPricePresenterContract extends MessagePresenter {
}
// endregion
