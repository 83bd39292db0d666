package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Base interactor to handle profile loading process.
 * It listens on the profile stream and passes the results to [ChatHostContract.Presenter].
 *
 * @param profileRepository Repository whose cache is cleared on refresh.
 * @param stream Stream where to check profile result.
 */
abstract class ChatProfilePresenter(
    private val profileRepository: ProfileRepository,
    private val stream: IServiceModelStream
) : BasePresenter2<ChatHostContract.Presenter>(), ChatHostContract.Interactor {
    /**
     * This must be assigned before the first SUCCESS item, because saveProfile reads it.
     * LivePersonProfileInteractor sets it in its init block.
     */
    lateinit var preferences: ChatPreferences

    /**
     * 1 - Wait for stream to respond
     * 2 - On Loading show loading
     * 3 - On success, save and show the profile
     * 4 - On Errors, apply composer created in presenter
     */
    override fun init() {
        super.init()
        // The subscription is added to mCompositeDisposable, so it is disposed together with it.
        mCompositeDisposable.add(stream.iProfileStream
            .subscribeOn(Schedulers.io())
            .map { t ->
                if (t.hasStatus(StreamData.Status.SUCCESS)) {
                    // Saving runs on the io scheduler, before observeOn, so the preference writes
                    // stay off the main thread.
                    saveProfile(t.data)
                }
                // The item is passed on unchanged. The map step only adds the save.
                t
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mPresenter.createErrorComposer())
            .subscribe(
                { profile ->
                    if (profile.hasStatus(StreamData.Status.LOADING)) {
                        // Statuses other than LOADING and SUCCESS reach no presenter call.
                        mPresenter.showLoading()
                    } else if (profile.hasStatus(StreamData.Status.SUCCESS)) {
                        mPresenter.onProfileLoaded(profile.data)
                    }
                },
                { error ->
                    AppLog.logError(error)
                }
            )
        )
    }

    /**
     * Save the common profile data to the preferences.
     */
    open fun saveProfile(profile: IProfile) {
        preferences.putString(preferences.getIdKey(), profile.id)
        preferences.putString(preferences.getFirstNameKey(), profile.firstName)
        preferences.putString(preferences.getLastNameKey(), profile.lastName)
        val userName = profile.userName
        // A null user name is stored as an empty string, so this key is never written with null
        // here.
        if (userName == null || userName.isEmpty()) {
            preferences.putString(preferences.getUserNameKey(), "")
        } else {
            preferences.putString(preferences.getUserNameKey(), userName)
        }
        preferences.putString(preferences.getEmailKey(), profile.email)
        preferences.putString(preferences.getPhoneKey(), profile.mobilePhoneNumber)
    }

    override fun refresh() {
        // This only clears the repository cache and emits nothing itself.
        profileRepository.clearCache()
    }
}
