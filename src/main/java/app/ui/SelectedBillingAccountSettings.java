package app.ui;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The account of the unpaid bills widget: the customer's own profile, as the profile repository
 * loads it.
 */
public class SelectedBillingAccountSettings implements BillingAccountSettings {
    private final ProfileRepository profileRepository;

    public SelectedBillingAccountSettings(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public Observable<String> observeSelectedAccount() {
        // The profile may be fetched from the network, so not on the caller's (main) thread.
        return profileRepository.getStringStream().subscribeOn(Schedulers.io()).toObservable();
    }
}
