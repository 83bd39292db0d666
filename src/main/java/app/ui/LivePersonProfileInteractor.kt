package app.ui

import com.liveperson.messaging.sdk.api.LivePerson
import com.liveperson.messaging.sdk.api.model.ConsumerProfile
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import javax.inject.Inject

/**
 * Profile interactor for the LivePerson chat.
 * After saving the profile it passes the stored profile data to LivePerson as a [ConsumerProfile].
 *
 * @param profileRepository Repository whose cache is cleared on refresh.
 * @param stream - we are listening on a stream for a change.
 */
class LivePersonProfileInteractor @Inject constructor(
    profileRepository: ProfileRepository,
    stream: IServiceModelStream
) : ChatProfilePresenter(profileRepository, stream), LivePersonContract.Presenter {

    init {
        // Preferences are set at construction, before init() can subscribe and call saveProfile.
        // The component's preferences must be LivePersonPreferences, or the casts in
        // saveProfile fail.
        this.preferences = (ComponentProvider.getComponent() as Billable).getChatPreferences()
    }

    override fun saveProfile(profile: IProfile) {
        super.saveProfile(profile)
        // The values are read back after super.saveProfile wrote them, so LivePerson receives the
        // stored values. A missing key becomes an empty string.
        val consumerProfile: ConsumerProfile = ConsumerProfile.Builder()
            .setFirstName((preferences as LivePersonPreferences).getString((preferences as LivePersonPreferences).getFirstNameKey(), ""))
            .setLastName((preferences as LivePersonPreferences).getString((preferences as LivePersonPreferences).getLastNameKey(), ""))
            .setPhoneNumber((preferences as LivePersonPreferences).getString((preferences as LivePersonPreferences).getPhoneKey(), ""))
            .build()
        LivePerson.setUserProfile(consumerProfile)
    }
}
