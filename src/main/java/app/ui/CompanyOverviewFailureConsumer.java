package app.ui;

import io.reactivex.functions.Consumer;

final class CompanyOverviewFailureConsumer implements Consumer {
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
