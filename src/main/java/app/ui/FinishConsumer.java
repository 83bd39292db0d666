/*
 * Ignores the emitted value and calls the presenter's onFinish step each time it is invoked.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class FinishConsumer implements Consumer {
    private final AssetPresenter presenter;

    public FinishConsumer(AssetPresenter assetPresenter) {
        this.presenter = assetPresenter;
    }

    @Override
    public final void accept(Object data) {

        AssetPresenter.onFinish(presenter);
    }
}
