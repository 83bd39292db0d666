/*
 * Reads and switches the home gateway's Wi-Fi through CallListUseCase, using the Wi-Fi
 * configuration the view already holds. Both requests run on the io scheduler and report on the
 * main thread, and their subscriptions go into mCompositeDisposable. A failed load falls back to
 * the enabled flag of the view's own configuration. A switch tells the view and the router, which
 * opens a success or error screen labelled with the product.
 */
package app.ui;

import com.meldalio.oneapp.hgwcore.data.WifiConfigAPI;

import app.FixedInternetSelfCareContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the Wi-Fi state of the fixed internet service's home gateway as the backend has it now,
 * and switches it. A switch the backend refuses goes back to its former state.
 */
public final class FixedInternetSelfCarePresenter extends BasePresenter3<FixedInternetSelfCareContract.View, FixedInternetSelfCareRouter, Void>
        implements FixedInternetSelfCareContract.Presenter {

    private final CallListUseCase serviceDataManager;

    public FixedInternetSelfCarePresenter(FixedInternetSelfCareContract.View view, FixedInternetSelfCareRouter router,
            CallListUseCase serviceDataManager) {
        super(view, router);
        this.serviceDataManager = serviceDataManager;
    }

    /**
     * Without a Wi-Fi configuration the service has no Wi-Fi to show.
     */
    @Override
    public void loadWifiStatus() {
        WifiConfigAPI config = mView.getWifiConfig();
        // Without a WLAN id there is nothing to request, so the status is hidden and no loading is
        // shown.
        if (config == null || config.getHgwWLanId() == null) {
            mView.hideWifiStatus();
            return;
        }
        mView.showLoading();
        // The loaded configuration replaces only the enabled flag shown; the view's own
        // configuration is not updated.
        mCompositeDisposable.add(serviceDataManager.getWifiConfiguration(config.getHgwWLanId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    mView.hideLoading();
                    mView.setWifiStatus(loaded.isEnabled());
                }, error -> {
                    logger.error(error, "Wi-Fi configuration not loaded");
                    mView.hideLoading();
                    // Falls back to the last state the view knew, so the switch still shows a
                    // value when the backend is unreachable.
                    mView.setWifiStatus(config.isEnabled());
                }));
    }

    @Override
    public void setWifiEnabled(boolean enabled) {
        WifiConfigAPI config = mView.getWifiConfig();
        // The switch needs the Wi-Fi service id rather than the WLAN id; without it the switch
        // snaps back at once, with no request and no error screen.
        if (config == null || config.getWifiServiceId() == null) {
            mView.onSwitchReset();
            return;
        }
        mCompositeDisposable.add(serviceDataManager.updateWifiService(config.getWifiServiceId(), enabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    mView.onWifiStatusChanged(enabled);
                    mRouter.openSuccess(mView.getProductLabel(), enabled);
                }, error -> {
                    logger.error(error, "Wi-Fi not switched");
                    // The switch is reset before the error screen opens, so it shows the old state
                    // when the user comes back.
                    mView.onSwitchReset();
                    mRouter.openError(mView.getProductLabel());
                }));
    }
}
