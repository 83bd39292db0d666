/*
 * Runs the two network calls behind the verification screen: requestOtp sends a Pin through
 * updatePinStream, and confirmOtp sends one through verifyPinStream. Both map errors with
 * handleError and the presenter's composer, work on an IO thread and observe on the main thread.
 * Results reach the presenter in doOnSuccess and doOnError, so the subscribe handlers are empty.
 * The subscriptions are held in mCompositeDisposable.
 */
package app.ui

import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.core.data.entity.Pin
import com.meldalio.oneapp.core.utils.exceptions.VerifyCodeException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class PinInteractor(private val service: ProfileRepository,
                    private val profile: MessageStream)
    : BasePresenter2<PinVerificationContract.Presenter>(), PinVerificationContract.Interactor {

    override fun requestOtp(pin: Pin, resend: Boolean) {
        // onErrorResumeNext comes before compose, so the composer already sees the converted
        // exception for a 422.
        mCompositeDisposable.add(service.updatePinStream(pin)
            .onErrorResumeNext(Function { error -> handleError(error) })
            .compose(mPresenter.createErrorComposer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
                profile.reset()
                // The response carries the id that was sent, so the Pin the presenter stores
                // brings it into confirmOtp.
                response.personalId = pin.personalId
                mPresenter.onPinRequested(response, resend)
            }
            .doOnError { error ->
                mPresenter.showPersonalIdError(error.message)
                Logger2.error(error)
            }
            .subscribe({ }, { })
        )
    }

    override fun confirmOtp(pin: Pin) {
        // Here the profile is reset before the call, whereas requestOtp resets it only on success.
        profile.reset()
        mCompositeDisposable.add(service.verifyPinStream(pin)
            .onErrorResumeNext(Function { error -> handleError(error) })
            .compose(mPresenter.createErrorComposer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { mPresenter.showOtpInput() }
            .doOnError { error ->
                mPresenter.showOtpError(error.message)
                Logger2.error(error)
            }
            .subscribe({ }, { })
        )
    }

    companion object {
        // An HTTP 422 response is turned into a VerifyCodeException carrying the server's message.
        private fun handleError(throwable: Throwable): Single<Pin> {
            // The exception always gets code 1; for example, a 500 RetrofitException or a
            // non-Retrofit error passes through unchanged.
            return if (throwable is RetrofitException && throwable.rawResponse.code == 422) {
                Single.error<Pin>(VerifyCodeException(1, throwable.response.message))
            } else {
                Single.error<Pin>(throwable)
            }
        }
    }
}
