/*
 * Interactor that supplies the user's mobile number, reading it from the service preferences on
 * each call; the tariff change presenter uses it for non-voice products.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

public final class UserMobileNumberPresenter extends BasePresenter2<TariffChangeContracts2.TariffChangeViewCallbacks> implements TariffChangeContracts2.MobileNumberPresenter {
    private final IServicePreferences preferences;

    public UserMobileNumberPresenter(IServicePreferences iServicePreferences) {
        this.preferences = iServicePreferences;
    }

    @Override
    public final String getMobileNumber() {
        return this.preferences.getUserMobileNumber();
    }
}
