package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;

import java.util.List;

/**
 * The service module's local store (the "service" file of the app's local stores): the customer's
 * profile as last kept there, as JSON, and what the other modules read from it.
 */
public class ServiceStorage implements IServicePreferences {

    static final String KEY_PROFILE = "profile";

    protected final BaseAdLoader store;
    protected final Gson gson;

    public ServiceStorage(BaseAdLoader store, Gson gson) {
        this.store = store;
        this.gson = gson;
    }

    @Override
    public IProfile getProfileFromPrefs() {
        String json = store.preferences.getString(KEY_PROFILE, null);
        return json == null ? null : gson.fromJson(json, Profile.class);
    }

    @Override
    public String getUserMobileNumber() {
        IProfile profile = getProfileFromPrefs();
        return profile == null ? null : profile.getMobilePhoneNumber();
    }

    /**
     * The owner party of the primary service (the profile's first manageable asset), which holds
     * its tariff; null without a stored profile or asset.
     */
    @Override
    public String getTariffRelatedUserPartyId() {
        Profile profile = (Profile) getProfileFromPrefs();
        if (profile == null) {
            return null;
        }
        List<ManageableAsset> assets = profile.getManageableAssets();
        return assets == null || assets.isEmpty() ? null : assets.get(0).getAssetOwnerPartyId();
    }
}
