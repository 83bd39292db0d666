/*
 * Error callback of OnboardingConsentPresenter.loadConsents; gives the Throwable that reaches the
 * subscriber to the view's showSaveError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class OnboardingErrorConsumer implements Consumer {

    private final OnboardingConsentPresenter owner;

    public OnboardingErrorConsumer(OnboardingConsentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object throwable) {
        owner.mPresenter.showSaveError((Throwable) throwable);
    }
}
