/*
 * Subscriber for the consent stream that reads the status of each StreamData and calls the
 * matching method on the interactor's presenter.
 */
package app.ui;


import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.functions.Consumer;

final class ConsentStreamObserver implements Consumer {
    private final ConsentListInteractorImpl interactor;

    public ConsentStreamObserver(ConsentListInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        // Loading shows the loading state, success passes the data as a list of groups and error
        // passes the throwable. Any other status is ignored.
        StreamData streamData = (StreamData) obj;
        if (streamData.getStatus() == StreamData.Status.LOADING) {
            this.interactor.mPresenter.showLoading();
        } else if (streamData.getStatus() == StreamData.Status.SUCCESS) {
            this.interactor.mPresenter.showConsentGroups((List) streamData.getData());
        } else if (streamData.getStatus() == StreamData.Status.ERROR) {
            this.interactor.mPresenter.showError(streamData.getThrowable());
        }
    }
}
