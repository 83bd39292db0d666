package app.ui;

import java.util.List;

import app.ui.mtq;

final class OnboardingListConsumer implements mtq {

    private final ConsentScreenPresenter presenter;

    public OnboardingListConsumer(ConsentScreenPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Hands the fetched list to the screen presenter. The argument must be a List.
     */
    @Override
    public final void accept(Object consents) {
        presenter.onConsentsLoaded((List) consents);
    }
}
