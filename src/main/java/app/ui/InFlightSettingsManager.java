package app.ui;

import com.meldalio.oneapp.cmsinterface.ICmsDataManager;

import dagger.Lazy;
import io.reactivex.Single;

/**
 * Whether the customer may use the in-flight connectivity: the backend answers it with the
 * customer's in-flight credential; the answer is kept where the steering reads it (the CMS data's
 * eligibility), and a failed session of the steering is forgotten once the customer is eligible.
 */
public class InFlightSettingsManager {

    protected final Lazy<InFlightRepository> repository;
    protected final ICmsDataManager cmsDataManager;
    protected final SteeringSessionStore sessionStore;

    public InFlightSettingsManager(Lazy<InFlightRepository> repository, ICmsDataManager cmsDataManager, SteeringSessionStore sessionStore) {
        this.repository = repository;
        this.cmsDataManager = cmsDataManager;
        this.sessionStore = sessionStore;
    }

    /** Asks the backend for the device's credential and keeps whether the customer is eligible. */
    public Single<Boolean> checkEligibility(String deviceId) {
        return repository.get().generateCredential(deviceId).map(credential -> {
            cmsDataManager.setInFlightEligible(credential.isEligible());
            if (credential.isEligible()) {
                sessionStore.resetSession();
            }
            return credential.isEligible();
        });
    }
}
