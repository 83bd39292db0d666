package app;

import com.meldalio.oneapp.hgwcore.data.WifiConfigAPI;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import app.ui.PasscodeScreenView;
import app.ui.PresentableView;

/**
 * The self-care part of a fixed internet service: the Wi-Fi of its home gateway, shown and
 * switched on or off.
 */
public final class FixedInternetSelfCareContract {
    private FixedInternetSelfCareContract() {
    }

    public interface Presenter extends PasscodeScreenView {
        void loadWifiStatus();

        void setWifiEnabled(boolean enabled);
    }

    public interface View extends PresentableView<Presenter> {
        /** The switch goes back to the state it showed before the customer changed it. */
        void onSwitchReset();

        /** The change the customer made was taken. */
        void onWifiStatusChanged(boolean enabled);

        void setWifiStatus(boolean enabled);

        void hideWifiStatus();

        void showLoading();

        void hideLoading();

        String getProductLabel();

        DetailedProduct getProduct();

        WifiConfigAPI getWifiConfig();
    }
}
