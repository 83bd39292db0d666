package app.ui;

import app.ui.mtq;

final class CompanyServicesErrorLogger implements mtq {
    private final CompanyServicesInteractorImpl interactor;

    public CompanyServicesErrorLogger(CompanyServicesInteractorImpl companyServicesInteractorImpl) {
        this.interactor = companyServicesInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is ignored, and every error becomes onLoadFailed.
        this.interactor.mPresenter.onLoadFailed();
    }
}
