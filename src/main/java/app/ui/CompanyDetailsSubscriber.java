/*
 * Turns each StreamData from the company detail stream into presenter calls. LOADING turns the
 * loading indicator on; SUCCESS and ERROR turn it off.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.CompanyDetailResponse;

import io.reactivex.functions.Consumer;

final class CompanyDetailsSubscriber implements Consumer {
    private final CompanyDetailsInteractor interactor;

    public CompanyDetailsSubscriber(CompanyDetailsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        StreamData streamData = (StreamData) obj;
        switch (streamData.getStatus()) {
        case LOADING:
            interactor.mPresenter.setLoading(true);
            return;
        case SUCCESS:
            interactor.mPresenter.setLoading(false);
            // Only SUCCESS passes data on, casting it to CompanyDetailResponse. Loading is cleared
            // before the content is built.
            interactor.mPresenter.onCompanyDetailsLoaded((CompanyDetailResponse) streamData.getData());
            return;
        case ERROR:
            interactor.mPresenter.setLoading(false);
            return;
        // Any other status changes nothing.
        default:
            return;
        }
    }
}
