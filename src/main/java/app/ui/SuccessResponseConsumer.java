/*
 * Consumer that captures two strings and passes them, a boolean flag and each emitted ApiResponse
 * to TopUpSelectionPresenter.access$6800.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SuccessResponseConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    private final boolean flag;

    private final String first;

    private final String second;

    public SuccessResponseConsumer(TopUpSelectionPresenter presenter, String first, String second) {
        this.presenter = presenter;
        // The only constructor sets the flag to true, so every call passes true.
        this.flag = true;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$6800(this.presenter, this.flag, this.first, this.second, (ApiResponse) obj);
    }
}
