/*
 * Maps each notification-options StreamData to a view call: SUCCESS shows the options, ERROR
 * passes the carried throwable to showLoadError, and LOADING shows the loading indicator.
 */
package app.ui;


import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOptions;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class OptionsConsumer implements Consumer {
    private final EbillNotificationPresenterImpl presenter;

    public OptionsConsumer(EbillNotificationPresenterImpl ebillNotificationPresenterImpl) {
        this.presenter = ebillNotificationPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        StreamData streamData = (StreamData) obj;
        // Other statuses hit default and change nothing. Only items that pass AccountIdPredicate
        // in loadNotificationOptions arrive here.
        switch (streamData.getStatus()) {
            case SUCCESS:
                this.presenter.mPresenter.showEbillOptions((EbillNotificationOptions) streamData.getData());
                return;
            case ERROR:
                this.presenter.mPresenter.showLoadError(streamData.getThrowable());
                return;
            case LOADING:
                this.presenter.mPresenter.showLoading();
                return;
            default:
                return;
        }
    }
}
