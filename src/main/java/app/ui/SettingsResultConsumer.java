package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Hands the results of the screens the settings list started to its presenter.
 */
final class SettingsResultConsumer implements Consumer<ActivityResult> {

    private final SettingsPresenter2 presenter;

    public SettingsResultConsumer(SettingsPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(ActivityResult result) {
        SettingsPresenter2.handleActivityResult(presenter, new ActivityResultEvent(result));
    }
}
