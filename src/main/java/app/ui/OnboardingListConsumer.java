/*
 * Success callback of the onboarding refetch: hands the fetched list to
 * ConsentScreenPresenter.onConsentsLoaded, the same method OnboardingLoadConsumer calls directly
 * with an empty list.
 */
package app.ui;

import java.util.List;

import io.reactivex.functions.Consumer;

final class OnboardingListConsumer implements Consumer {

    private final ConsentScreenPresenter presenter;

    public OnboardingListConsumer(ConsentScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object consents) {
        presenter.onConsentsLoaded((List) consents);
    }
}
