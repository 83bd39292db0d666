/*
 * Presenter for the frequent recipients card that registers itself with a BillsStatusNotifier
 * while the card is active. It reports a loading state derived from the view's card model and
 * forwards retries to the interactor. Registration follows both the start/stop lifecycle and the
 * fragment shown/hidden callbacks. The card model's status is read through the view each time.
 */
package app.ui;

import app.ui.BillsHistoryContract.LoadingState;
import app.ui.FrequentRecipientsCardContract.FrequentRecipientsCardInteractor;

public final class FrequentRecipientsCardPresenterImpl extends BasePresenter3<FrequentRecipientsCardContract.FrequentRecipientsCardView, FrequentRecipientsCardContract.FrequentRecipientsCardRouter, FrequentRecipientsCardInteractor> implements
        FrequentRecipientsCardContract.FrequentRecipientsCardPresenter, BillsHistoryContract {

    protected BillsStatusNotifier statusNotifier;

    public FrequentRecipientsCardPresenterImpl(FrequentRecipientsCardContract.FrequentRecipientsCardView view, FrequentRecipientsCardInteractor interactor, FrequentRecipientsCardContract.FrequentRecipientsCardRouter router, BillsStatusNotifier statusNotifier) {

        super(view, router, interactor);
        this.statusNotifier = statusNotifier;
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.statusNotifier.register(this);
    }

    @Override
    public final void onStop() {
        // Unregistering comes before super.onStop, so the presenter is off the notifier before the
        // base class's own stop work runs.
        this.statusNotifier.unregister(this);
        super.onStop();
    }

    @Override
    public final void onRetry() {
        // A retry forces a repository refresh with the background flag set to true.
        this.mInteractor.refresh(true);
    }

    @Override
    public final LoadingState getLoadingState() {
        // A null status means nothing has been set on the model yet and is reported as LOADING.
        // ERROR and DONE both map to DONE.
        if (this.mView.getViewModel().getStatus() == null) {
            return LoadingState.LOADING;
        } else if (this.mView.getViewModel().getStatus().equals(FrequentRecipientsCardViewModel.CardModel.CardStatus.LOADING)) {
            return LoadingState.LOADING;
        } else {
            return LoadingState.DONE;
        }
    }

    @Override
    public void onFragmentShown() {
        // Showing and hiding the fragment register and unregister just as onStart and onStop do,
        // so the presenter is off the notifier while the fragment is hidden.
        this.statusNotifier.register(this);
    }

    @Override
    public void onFragmentHidden() {
        this.statusNotifier.unregister(this);
    }

    @Override
    public void getViewModel() {
        // Returns nothing and only asks the status notifier to refresh.
        this.statusNotifier.refresh();
    }
}
