package app.ui;

import io.reactivex.functions.Consumer;

final class CompanyServicesFailureConsumer implements Consumer {
    private final CompanyServicesInteractorImpl interactor;

    public CompanyServicesFailureConsumer(CompanyServicesInteractorImpl companyServicesInteractorImpl) {
        this.interactor = companyServicesInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is ignored, and every error becomes onLoadFailed.
        this.interactor.mPresenter.onLoadFailed();
    }
}
