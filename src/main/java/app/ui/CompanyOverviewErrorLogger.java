/*
 * Error side effect for the overview request: it ignores the error value and calls onLoadFailed on
 * the interactor's presenter.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class CompanyOverviewErrorLogger implements Consumer {
    private final CompanyInfoInteractor interactor;

    public CompanyOverviewErrorLogger(CompanyInfoInteractor companyInfoInteractor) {
        this.interactor = companyInfoInteractor;
    }

    @Override
    public final void accept(Object obj) {
        this.interactor.mPresenter.onLoadFailed();
    }
}
