/*
 * Receives each item that reaches the end of PrimaryServicePresenter.load's pipeline and turns its
 * status into at most one call on that presenter's view. Each call is skipped when the view's
 * ServiceState shows the status has already been handled.
 */
package app.ui;

import app.ui.ServiceContract.ServicePresenter;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.serviceinterface.data.ServiceState;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;
import io.reactivex.functions.Consumer;

final class PrimaryServiceConsumer2 implements Consumer {
    private final PrimaryServicePresenter presenter;

    public PrimaryServiceConsumer2(PrimaryServicePresenter primaryServicePresenter) {
        this.presenter = primaryServicePresenter;
    }

    @Override
    public final void accept(Object obj) {
        StreamDataWithMeta streamDataWithMeta = (StreamDataWithMeta) obj;
        switch (streamDataWithMeta.getStatus()) {
            case SUCCESS:
                // A SUCCESS is ignored while the state is PROCESSING or DONE.
                // ServicesPresenter.bindService leaves DONE behind once the cards start loading,
                // so a new bind only happens after a LOADING item has set the state back to
                // LOADING.
                if (this.presenter.mPresenter.getServiceState() != ServiceState.PROCESSING && this.presenter.mPresenter.getServiceState() != ServiceState.DONE) {
                    // The data must be an AssetDistribution and the meta a ProfileMeta; any other
                    // types throw ClassCastException here.
                    this.presenter.mPresenter.bindService((AssetDistribution) streamDataWithMeta.getData(), ((ProfileMeta) streamDataWithMeta.getMeta()).isWithoutCache());
                    return;
                }
                return;
            case LOADING:
                // A LOADING item calls the view's refresh only once per loading phase, because
                // ServicesPresenter.refresh sets the state to LOADING.
                if (this.presenter.mPresenter.getServiceState() != ServiceState.LOADING) {
                    this.presenter.mPresenter.refresh();
                    return;
                }
                return;
            case ERROR:
                // A run of ERROR items leads to a single load, because ServicesPresenter.load sets
                // the state to ERROR.
                if (this.presenter.mPresenter.getServiceState() != ServiceState.ERROR) {
                    this.presenter.mPresenter.load();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
