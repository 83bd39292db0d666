package app.ui;

import app.ui.mtq;

final class CompanyOverviewFailureConsumer implements mtq {
    private final CompanyInfoInteractor interactor;

    public CompanyOverviewFailureConsumer(CompanyInfoInteractor companyInfoInteractor) {
        this.interactor = companyInfoInteractor;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is ignored, and every error is reported as a load failure.
        this.interactor.mPresenter.onLoadFailed();
    }
}
