/*
 * Interactor for the frequent recipients card. It keeps the repository given at construction and
 * forwards refresh requests to it.
 */
package app.ui;

import app.ui.FrequentRecipientsCardContract.FrequentRecipientsCardInteractor;
import app.ui.FrequentRecipientsCardContract.FrequentRecipientsCardPresenter;

public final class FrequentRecipientsCardInteractorImpl extends BasePresenter2<FrequentRecipientsCardPresenter> implements FrequentRecipientsCardInteractor {

    protected FrequentRecipientsRepository repository;

    public FrequentRecipientsCardInteractorImpl(FrequentRecipientsRepository repository) {
        this.repository = repository;
    }

    /**
     * The background flag is passed to the repository unchanged. The card presenter's onRetry
     * calls this with true.
     */
    @Override
    public final void refresh(boolean background) {
        this.repository.refresh(background);
    }
}
