package app.ui;

import app.ui.mtq;

final class CompanyOverviewErrorLogger implements mtq {
    private final CompanyInfoInteractor interactor;

    public CompanyOverviewErrorLogger(CompanyInfoInteractor companyInfoInteractor) {
        this.interactor = companyInfoInteractor;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is ignored, and every error is shown the same way.
        this.interactor.mPresenter.onLoadFailed();
    }
}
