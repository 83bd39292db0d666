package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes each loaded home device response unchanged to showHomeDevices of DeviceListInteractor2's presenter.
 */
final class HomeDevicesConsumer implements Consumer<HgwHomeDeviceResponse> {

    private final DeviceListInteractor2 presenter;

    public HomeDevicesConsumer(DeviceListInteractor2 presenter) {
        this.presenter = presenter;
    }

    public final void accept(HgwHomeDeviceResponse hgwHomeDeviceResponse) {
        presenter.mPresenter.showHomeDevices(hgwHomeDeviceResponse);
    }
}
