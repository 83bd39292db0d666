package app.ui;

import io.reactivex.functions.Consumer;

final class DeleteErrorConsumer implements Consumer {

    private final CreditCardSettingsFragment owner;

    public DeleteErrorConsumer(CreditCardSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // Routes a failed delete request to the presenter's error display.
        CreditCardSettingsFragment.handleDeleteError(owner, (Throwable) value);
    }
}
