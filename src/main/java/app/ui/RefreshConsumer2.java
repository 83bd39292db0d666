/*
 * Ignores the emitted value and runs the presenter's onRefresh step.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class RefreshConsumer2 implements Consumer {
    private final AssetPresenter presenter;

    public RefreshConsumer2(AssetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object data) {

        AssetPresenter.onRefresh(presenter);
    }
}
