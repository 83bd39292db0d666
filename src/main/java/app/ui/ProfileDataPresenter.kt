/*
 * Subscribes to the profile stream on an IO thread and handles results on the main thread, passing
 * errors and successful profiles to the view. The subscription goes into the composite disposable
 * during init, so it lives until that disposable is cleared.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter that handles updates of given stream
 */
class ProfileDataPresenter internal constructor(
        private val profileStream: IServiceModelStream) : BasePresenter2<ServicesContract2.View2>(),
        ServicesContract2.Router {

    /**
     * Reads mPresenter from the base class; here it acts as the view that receives stream results.
     */
    private val view: ServicesContract2.View2
        get() = mPresenter

    /**
     * @see BasePresenter2.init used for initialization of rx bindings
     */
    override fun init() {
        // Base setup runs before the stream subscription is added.
        super<BasePresenter2>.init()

        mCompositeDisposable.add(profileStream.iProfileStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { streamData ->

                    val status = streamData.status ?: return@subscribe

                    // Statuses other than ERROR and SUCCESS, such as LOADING, are ignored.
                    when (status) {

                        StreamData.Status.ERROR -> view.showError()

                        StreamData.Status.SUCCESS -> {
                            AppLog.debug("onProfileDataReceived()")
                            AppLog.debug("shouldStopListening() - %s", view.isLoading())
                            // A success that arrives while the view reports loading is dropped,
                            // not queued; ServicesPresenter2 sets that flag in loadProfile.
                            if (!view.isLoading()) {
                                view.loadProfile(streamData.data as IProfile)
                            }
                        }

                        else -> {}
                    }
                })

    }

}
