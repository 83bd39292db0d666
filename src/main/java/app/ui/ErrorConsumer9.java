/*
 * Ignores whatever it receives and tells the presenter to update using the freeze state it was
 * built with.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorConsumer9 implements Consumer {
    private final AssetPresenter presenter;
    private final FreezeState freezeState;

    public ErrorConsumer9(AssetPresenter presenter, FreezeState freezeState) {
        this.presenter = presenter;
        this.freezeState = freezeState;
    }

    @Override
    public final void accept(Object data) {

        AssetPresenter.updateFreezeState(presenter, freezeState);
    }
}
