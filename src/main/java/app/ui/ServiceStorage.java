package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;

/**
 * The service feature's store (the "service" file of the app's local stores): the customer's
 * profile as it was loaded last, so the other features can read it without loading it again.
 */
public class ServiceStorage implements IServicePreferences {

    private static final String PROFILE = "profile";

    protected final BaseAdLoader store;
    protected final Gson gson;

    public ServiceStorage(BaseAdLoader store, Gson gson) {
        this.store = store;
        this.gson = gson;
    }

    public void saveProfile(Profile profile) {
        store.preferences.edit().putString(PROFILE, gson.toJson(profile)).apply();
    }

    /**
     * The profile saved last, null when none is saved (or what is saved can't be read).
     */
    @Override
    public IProfile getProfileFromPrefs() {
        String json = store.preferences.getString(PROFILE, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, Profile.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public String getUserMobileNumber() {
        IProfile profile = getProfileFromPrefs();
        return profile == null ? null : profile.getMobilePhoneNumber();
    }

    /**
     * The party tariff changes are made for: the customer's profile.
     */
    @Override
    public String getTariffRelatedUserPartyId() {
        IProfile profile = getProfileFromPrefs();
        return profile == null ? null : profile.getId();
    }
}
