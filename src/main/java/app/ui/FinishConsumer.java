package app.ui;

import app.ui.mtq;

/**
 * The emitted value is ignored, and each emission calls onFinish.
 */
final class FinishConsumer implements mtq {
    private final AssetPresenter presenter;

    public FinishConsumer(AssetPresenter assetPresenter) {
        this.presenter = assetPresenter;
    }

    @Override
    public final void accept(Object data) {

        AssetPresenter.onFinish(presenter);
    }
}
