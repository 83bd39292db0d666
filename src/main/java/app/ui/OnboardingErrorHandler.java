package app.ui;

import app.ui.mtq;

final class OnboardingErrorHandler implements mtq {

    private final OnboardingConsentPresenter owner;

    public OnboardingErrorHandler(OnboardingConsentPresenter owner) {
        this.owner = owner;
    }

    /**
     * Reports refetch failures through showSaveError, the same method used for save failures.
     */
    @Override
    public final void accept(Object throwable) {
        owner.mPresenter.showSaveError((Throwable) throwable);
    }
}
