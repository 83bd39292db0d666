package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One device of the home: its details, pausing and resuming its internet, blocking and unblocking
 * it, renaming it (the edit sheet) and removing it from the home (after a confirmation). The
 * gateway applies a change in a moment; the device then loads again.
 */
public final class HostDetailsPresenter extends BasePresenter3<DeviceDetailsContracts.DeviceDetailsScreen,
        DeviceDetailsContracts.HomeNavigator, DeviceDetailsContracts.DeviceActions> implements DeviceDetailsContracts.DeviceDetailsView {

    /** How long the gateway takes to apply a change before the device loads again. */
    private static final long APPLY_SECONDS = 1;

    private Device device;

    public HostDetailsPresenter(DeviceDetailsContracts.DeviceDetailsScreen view, DeviceDetailsContracts.HomeNavigator router,
            DeviceDetailsContracts.DeviceActions interactor) {
        super(view, router, interactor);
    }

    @Override
    public void onStart() {
        super.onStart();
        mView.showLoading();
        mInteractor.loadDeviceDetail(mView.getHomeId(), mView.getDeviceId());
    }

    @Override
    public void onRefresh() {
        mInteractor.refreshDeviceDetail(mView.getHomeId(), mView.getDeviceId());
    }

    @Override
    public TypeTransformer<Device> getDeviceObservable() {
        return NetworkErrorComposerFactory.create(mView.getViewContext(), null, Schedulers.io(), new ActionBehaviour(ActionBehaviour.CLOSE_HOST));
    }

    @Override
    public void onDeviceLoaded(Device device) {
        this.device = device;
        mView.hideProgress();
        mView.showDevice(device);
        mView.setInternetEnabled(!device.isItPaused());
        mView.setBlocked(device.isItBlocked());
        if (!device.isOnline()) {
            mView.showNoInternet();
        }
    }

    @Override
    public void onDeviceUpdated(Device device) {
        onDeviceLoaded(device);
    }

    @Override
    public void onError(String message) {
        mView.hideProgress();
        mView.showErrorMessage(R.string.hgw_consent_error);
    }

    @Override
    public void onEditClicked() {
        mRouter.openEditHost(device, mView.getHomeId(), null, mView.getAnalyticsData(), false);
    }

    @Override
    public void onPauseClicked() {
        mInteractor.pauseDeviceInternet(mView.getHomeId(), device.getId(), device.getRuleId());
        mView.showPauseDialog();
        refreshLater();
    }

    @Override
    public void onResumeClicked() {
        mInteractor.resumeDeviceInternet(mView.getHomeId(), device.getId(), device.getRuleId(), device.getName());
        mView.showResumeDialog();
        refreshLater();
    }

    @Override
    public void onBlockClicked() {
        mInteractor.blockDevice(mView.getHomeId(), device.getId(), device.getRuleId());
        mView.showBlockDialog();
        refreshLater();
    }

    @Override
    public void onUnblockClicked() {
        mInteractor.unBlockDevice(mView.getHomeId(), device.getId(), device.getRuleId(), device.getName());
        refreshLater();
    }

    /** A rule of the device changed elsewhere (a time rule applied to it): it loads again. */
    @Override
    public void onRuleUpdated(String ruleId, String ruleName) {
        onRefresh();
    }

    /** The sheet that puts the device under this time rule of the home. */
    public void onApplyTimeRuleClicked(String ruleId) {
        mRouter.openApplyTimeRule(mView.getHomeId(), ruleId, mView.getAnalyticsData(), device);
    }

    /** Removing asks first. */
    @Override
    public void onDeleteClicked() {
        mView.showEditDialog();
    }

    @Override
    public void onCancel() {
        mView.dismissDialog();
    }

    @Override
    public void onRemovedConfirmed() {
        mView.dismissDialog();
        mInteractor.removeDevice(mView.getHomeId(), device.getId(), device.getRuleId());
        mView.onDeviceRemoved();
    }

    @Override
    public void onDetach() {
        mCompositeDisposable.clear();
    }

    private void refreshLater() {
        mView.showLoading();
        mCompositeDisposable.add(Observable.timer(APPLY_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onRefresh(), Logger2::logException));
    }
}
