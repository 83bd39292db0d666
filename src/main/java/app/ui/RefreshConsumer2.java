package app.ui;

import app.ui.mtq;

/**
 * Every emission triggers onRefresh, whatever value it carries.
 */
final class RefreshConsumer2 implements mtq {
    private final AssetPresenter presenter;

    public RefreshConsumer2(AssetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object data) {

        AssetPresenter.onRefresh(presenter);
    }
}
