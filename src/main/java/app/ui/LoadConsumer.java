/*
 * Ignores the emitted value and asks the presenter to load using the freeze state captured when it
 * was built.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class LoadConsumer implements Consumer {
    private final AssetPresenter presenter;
    private final FreezeState freezeState;

    public LoadConsumer(AssetPresenter presenter, FreezeState freezeState) {
        this.presenter = presenter;
        this.freezeState = freezeState;
    }

    @Override
    public final void accept(Object data) {

        AssetPresenter.loadFreezeState(presenter, freezeState);
    }
}
