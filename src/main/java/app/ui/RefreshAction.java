/*
 * RxJava action run when the delete Completable completes; it passes the owning fragment to
 * handleDeleteComplete, which calls the presenter's onRetry.
 */
package app.ui;

import io.reactivex.functions.Action;

final class RefreshAction implements Action {

    private final CreditCardSettingsFragment owner;

    public RefreshAction(CreditCardSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CreditCardSettingsFragment.handleDeleteComplete(owner);
    }
}
