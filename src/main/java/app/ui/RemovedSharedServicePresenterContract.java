package app.ui;

import app.ui.MessageContract.MessagePresenter;

// region: Presenter contract
public interface RemovedSharedServicePresenterContract extends MessagePresenter {
}
// endregion
