package app.ui;

import com.meldalio.oneapp.bannerinterface.IBannerDataManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;

/**
 * The banner feature's data for the other features: the campaign request of a benefit's banners
 * (the backend picks the campaigns itself, so the request carries nothing) and the note, kept in the
 * preferences, that the user pays.
 */
@Singleton
public class BannerDataManager implements IBannerDataManager {

    static final String KEY_PAYING_USER = "BannerDataManager.PAYING_USER";

    private final Preferences preferences;

    @Inject
    public BannerDataManager(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Single<InFlightRequest> benefitCampaignParameters(String benefitId) {
        return Single.fromCallable(InFlightRequest::new);
    }

    @Override
    public void setIsPayingUser() {
        preferences.putBoolean(KEY_PAYING_USER, true);
    }
}
