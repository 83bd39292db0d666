package app.ui;

import com.meldalio.oneapp.core.data.entity.ICompany;
import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.serviceinterface.data.IPrimaryService;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.TvPinReset;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.TvPinStatus;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.serviceinterface.data.entities.service.TariffEligibilityResponse;
import com.meldalio.oneapp.serviceinterface.data.streamdata.DashboardConsumptionPriority;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Customer profile access. The fetch methods return a Single, while their get counterparts, such
 * as getSelectedId, return a plain value.
 */
public interface ProfileRepository {
    Single<String> getStringStream();

    String getSelectedId();

    Single<Pair<String, String>> fetchContactDetails();

    /**
     * The party a payment method of the customer is stored for: the company (its id and the role
     * "company") of a business customer; both parts null for anyone else.
     */
    default Single<Pair<String, String>> getPairStream() {
        return Single.just(isBusinessCustomer() ? new Pair<>(getCompanyId(), "company") : new Pair<>(null, null));
    }

    Single<String> fetchUserName();

    Single<TvPinStatus> getTvPinStatus(String assetId);

    Observable<List<HgwProductMapping>> getHgwMappingsStream(String assetId);

    Single<String> fetchSegment();

    Single<Pin> verifyPinStream(Pin pin);

    Single<String> updateConsumptionPriority(DashboardConsumptionPriority priority, String assetId);

    String getCurrentSegment();

    List<String> getAssetIds();

    IManageableAsset getManageableAsset(String assetId);

    Single<TariffEligibilityResponse> checkTariffEligibility(String assetId, String tariffId, String offerId);

    void clearCache();

    /** Loads the customer's profile again (past the cache when withoutCache), for the screens that follow it. */
    void reload(boolean withoutCache, boolean withExtraData);

    /**
     * Three booleans and an int told apart only by position; swapped flags still compile.
     */
    void updateSettings(boolean first, int count, boolean second, boolean third);

    String getStringById(String assetId);

    /**
     * The label the customer gave the asset.
     */
    String getAssetLabel(String assetId);

    Offer2 parseOffer(ServiceItem payload);

    Completable resetTvPin(TvPinReset pinReset);

    Observable<List<ICompany>> getCompanies();

    Single<Pin> updatePinStream(Pin pin);

    /**
     * Boxed Booleans, so either flag may be passed as null.
     */
    void setFlags(Boolean first, Boolean second);

    String getCurrentUserName();

    IManageableAsset findAssetByOffer(ServiceItem payload);

    /**
     * Takes the same priority and asset id pair as updateConsumptionPriority.
     */
    Single<IService.TariffChangeStatus> getTariffChangeStatus(DashboardConsumptionPriority priority, String assetId);

    /**
     * forceRefresh is the only parameter; the other lookups take no such flag.
     */
    Single<IPrimaryService> getPrimaryServiceStream(boolean forceRefresh);

    String getCompanyId();

    boolean isBusinessCustomer();

    IProfile getProfileFromPref();

    /** The customer's loyalty membership once it was read, else null (a payment then earns no points). */
    String getLoyaltyMemberId();

    Single<? extends IService> getServiceStream(String assetId);

    Single<String> fetchCompanyId();

    List<IManageableAsset> getManageableAssetFromPref();

    Single<String> fetchCompanyName();

    Observable<List<IManageableAsset>> getManageableAssetsStream();
}
