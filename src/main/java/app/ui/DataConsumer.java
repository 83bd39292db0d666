/*
 * Turns each StreamData emission of the Juvo method stream into presenter calls. LOADING shows the
 * loader, SUCCESS hands the payload to showMethods, and ERROR logs the throwable and calls
 * hideLoadingIndicator; any other status is ignored.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.functions.Consumer;

final class DataConsumer implements Consumer {
    private final JuvoInteractorImpl interactor;

    public DataConsumer(JuvoInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        // The input must be a StreamData, and on SUCCESS its payload must be a List, or the casts
        // throw ClassCastException.
        StreamData streamData = (StreamData) obj;
        if (streamData.getStatus() == StreamData.Status.LOADING) {
            this.interactor.mPresenter.showLoading();
        } else if (streamData.getStatus() == StreamData.Status.SUCCESS) {
            this.interactor.mPresenter.showMethods((List) streamData.getData());
        } else if (streamData.getStatus() == StreamData.Status.ERROR) {
            Logger2.error(streamData.getThrowable());
            this.interactor.mPresenter.hideLoadingIndicator();
        }
    }
}
