package app.ui;

import app.ui.mtq;

final class OnboardingErrorConsumer implements mtq {

    private final OnboardingConsentPresenter owner;

    public OnboardingErrorConsumer(OnboardingConsentPresenter owner) {
        this.owner = owner;
    }

    /**
     * Reports a failed save through showSaveError. The argument must be a Throwable.
     */
    @Override
    public final void accept(Object throwable) {
        owner.mPresenter.showSaveError((Throwable) throwable);
    }
}
