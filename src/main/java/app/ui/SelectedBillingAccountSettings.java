package app.ui;

import io.reactivex.Observable;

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
        return profileRepository.getStringStream().toObservable();
    }
}
