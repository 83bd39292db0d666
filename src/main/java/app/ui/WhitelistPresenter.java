package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;

import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The devices allowed at home (whitelist): the home's devices, connected first, each with its
 * switch; turning one on whitelists the device (by its MAC address), off drops its rule. The
 * devices load again, past the cache, once the gateway has applied the change.
 */
public final class WhitelistPresenter extends BasePresenter3<WifiSettingsContract.WifiSettingsView, Object, WifiSettingsContract.WifiSettingsInteractor>
        implements WifiSettingsContract.WifiSettingsPresenter {

    /** How long the gateway takes to apply a change. */
    private static final long APPLY_SECONDS = 1;

    private final String homeId;

    public WhitelistPresenter(WifiSettingsContract.WifiSettingsView view, WifiSettingsContract.WifiSettingsInteractor interactor, String homeId) {
        super(view, null, interactor);
        this.homeId = homeId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setLoading(true);
        mInteractor.loadWifiSettings(homeId, null);
    }

    @Override
    public TypeTransformer<HgwHomeDeviceResponse> getDeviceStream() {
        return NetworkErrorComposerFactory.create(mView.getViewContext(), null, Schedulers.io(), new ActionBehaviour(ActionBehaviour.CLOSE_HOST));
    }

    @Override
    public void onDeviceLoaded(HgwHomeDeviceResponse response, String bandName) {
        List<CardItem<?>> devices = new ArrayList<>();
        for (List<Device> group : new List[]{response.getConnected(), response.getDisconnected()}) {
            if (group == null) {
                continue;
            }
            for (Device device : group) {
                devices.add(new WhitelistDeviceItem(new WhitelistDeviceView.WhitelistDeviceState(device)));
            }
        }
        mView.setLoading(false);
        mView.showDevices(devices);
    }

    /** The switch of a device turned on: the device is allowed. */
    @Override
    public void applyWifiSettings(String homeId, String mac, String ruleId, String security) {
        mInteractor.updateWifiSettings(homeId, mac, ruleId);
        reloadLater(homeId);
    }

    /** The switch of a device turned off: its rule goes. */
    @Override
    public void saveWifiSettings(String homeId, String mac, String ruleId) {
        mInteractor.updateWifiSettingsWithSecurity(homeId, mac, ruleId, null);
        reloadLater(homeId);
    }

    /** The gateway applies a change in a moment; the devices then load again, past the cache. */
    private void reloadLater(String homeId) {
        mCompositeDisposable.add(Observable.timer(APPLY_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> mInteractor.setWifiChannel(homeId, 0, null), Logger2::logException));
    }

    /** The Wi-Fi form of the contract; the whitelist sheet has none. */
    @Override
    public void onPasswordChanged(boolean isGuest, String passPhrase) {
    }

    /** The Wi-Fi form of the contract; the whitelist sheet has none. */
    @Override
    public void validateWifiSettings(String name, String passPhrase, String qrCode) {
    }
}
