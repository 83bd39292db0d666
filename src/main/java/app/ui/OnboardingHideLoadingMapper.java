/*
 * Pass-through map stage of the onboarding save: hides the view's loading indicator and returns
 * the list unchanged, running before the result moves to the main thread.
 */
package app.ui;

import java.util.List;

import io.reactivex.functions.Function;

final class OnboardingHideLoadingMapper implements Function {

    private final OnboardingConsentPresenter presenter;

    public OnboardingHideLoadingMapper(OnboardingConsentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object consents) {
        List loadedConsents = (List) consents;
        presenter.mPresenter.hideLoading();
        return loadedConsents;
    }
}
