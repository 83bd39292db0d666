/*
 * Error side effect for the services request: it ignores the error value and calls onLoadFailed on
 * the interactor's presenter, whose implementation shows the view's error state.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class CompanyServicesErrorLogger implements Consumer {
    private final CompanyServicesInteractorImpl interactor;

    public CompanyServicesErrorLogger(CompanyServicesInteractorImpl companyServicesInteractorImpl) {
        this.interactor = companyServicesInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.interactor.mPresenter.onLoadFailed();
    }
}
