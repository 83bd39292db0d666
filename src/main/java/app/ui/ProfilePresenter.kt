/*
 * Loads and submits the user's personal details for the profile view with RxJava. On init it
 * fetches the details. If a non-editable view's fetch fails, it falls back to the profile cached
 * in preferences. On submit it sends the update and shows the returned form. Work runs on the io
 * scheduler, results arrive on the main thread, and every subscription is added to
 * mCompositeDisposable.
 */
package app.ui

import android.annotation.SuppressLint
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfilePresenter(
    private val serviceManager: ServiceManager,
    private val preferences: IServicePreferences,
    private val cmsSettingsProvider: IServiceCmsSettingsProvider
) : BasePresenter2<ProfileContract.View>(), ProfileContract.Presenter {

    override fun init() {
        super.init()
        // Both branches show loading and fetch the same details. They differ only on failure: a
        // non-editable view falls back to onViewReady, and an editable one shows a load error.
        if (!mPresenter.isEditable()) {
            mPresenter.setLoading(true)
            mCompositeDisposable.add(fetchProfile().subscribe(
                { mPresenter.showPersonalInfo(it.personalInfo) },
                { onViewReady() }))
        } else {
            mPresenter.setLoading(true)
            mCompositeDisposable.add(this.fetchProfile().subscribe(
                { it -> mPresenter.showPersonalInfo(it.getPersonalInfo()) },
                {
                    mPresenter.showLoadError()
                    AppLog.log(it)
                }
            ))
        }
    }


    /**
     * Reads the request from mPresenter each time it is called, so the request reflects the view's
     * state at subscription.
     */
    private fun fetchProfile(): Single<PersonalDetails> {
        return serviceManager.cmdDataManager.apiInterface
            .fetchPersonalDetails(mPresenter.getProfileRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @SuppressLint("CheckResult")
    override fun onViewReady() {
        // An item from stringStream only acts as a trigger. Its value is unused, and the fields
        // come from the profile stored in preferences.
        mCompositeDisposable.add(
            serviceManager
                .serviceDataManager
                .stringStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mPresenter.setLoading(false)
                        // Each of these reads calls getProfileFromPrefs again. A null stored
                        // profile leaves email, phone and name all null.
                        val email = preferences.getProfileFromPrefs()?.email
                        val phone = preferences.getProfileFromPrefs()?.mobilePhoneNumber
                        val name = preferences.getProfileFromPrefs()?.let { profile ->
                            val settings = cmsSettingsProvider.getServiceSettings()
                            // The CMS manageProfile setting decides whether the full name is built
                            // in reversed order.
                            profile.getFullName(settings.manageProfile.isEnableReverseName)
                        }
                        // Only email, phone and name are filled. The ten remaining fields are
                        // null, and isDefaultConfig is true.
                        mPresenter.showProfileFields(
                            email,
                            phone,
                            name,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            true
                        )
                    },
                    {
                        mPresenter.showLoadError()
                        AppLog.log(it)
                    }
                )
        )
    }

    @SuppressLint("CheckResult")
    override fun onProfileSubmit(accessToken: String, personalInfo: PersonalInfoUpdate) {
        mPresenter.setRefreshing(true)
        // An error first shows the error state through doOnError and then reaches the subscriber,
        // which only logs it. A successful result passes through profileStream and is shown with
        // showForm.
        mCompositeDisposable.add(
            serviceManager.cmdDataManager.apiInterface
                .updatePersonalInfo(accessToken, personalInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { mPresenter.showError() }
                .compose(mPresenter.profileStream)
                .subscribe(
                    { mPresenter.showForm(it) },
                    { AppLog.log(it) }
                )
        )
    }

}
