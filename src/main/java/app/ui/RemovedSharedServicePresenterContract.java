package app.ui;

import app.ui.MessageScreenContract.MessagePresenter;

// region: Presenter contract
public interface RemovedSharedServicePresenterContract extends MessagePresenter {
}
// endregion
