package com.meldalio.oneapp.cmsinterface;

import com.meldalio.oneapp.cmsinterface.cmsFormResponse.CmsFormResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The data of the app configuration (CMS) that screens use beyond the plain settings: the in-flight
 * (steering) state of the user, the CMS forms and the central access token.
 */
public interface ICmsDataManager {

    /**
     * Fetches the configuration from the backend and keeps it; the settings read afterwards are the
     * new ones.
     */
    Completable load();

    /**
     * Whether a configuration is at hand: kept from an earlier start, or loaded. A first start has
     * none until its load ends.
     */
    boolean hasConfiguration();

    /**
     * Loads the API monitoring dictionary of the central logging (JSON), for the launcher to hand
     * to the API monitoring.
     */
    Single<String> loadApiMonitorConfig();

    /**
     * Forgets the access token of the central configuration service, so the next request fetches a
     * new one.
     */
    void removeCentralAccessToken();

    /**
     * Whether the user came into the app with the in-flight permission given.
     */
    boolean hasLandedWithPermission();

    /**
     * Whether the user switched the in-flight feature on (the in-flight screen's switch).
     */
    boolean isInFlightEnabled();

    /** Keeps whether the user switched the in-flight feature on. */
    void setInFlightEnabled(boolean enabled);

    /**
     * Whether the user is eligible for the in-flight feature.
     */
    boolean isInFlightEligible();

    /**
     * Whether the eligibility of the user for the in-flight feature is known.
     */
    boolean hasInFlightEligibility();

    /** Keeps whether the customer may use the in-flight connectivity, as the backend answered. */
    void setInFlightEligible(boolean eligible);

    /**
     * Loads the CMS form with the given id.
     */
    Observable<CmsFormResponse> loadCmsForm(String formId);

    /**
     * The analytics settings of the configuration; null when none are loaded.
     */
    IAnalyticsSettings getAnalyticsSettings();
}
