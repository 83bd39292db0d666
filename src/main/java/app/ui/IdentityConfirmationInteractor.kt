package app.ui

import com.meldalio.oneapp.core.data.entity.Pin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The requests of the identity confirmation card: a one-time code is sent to the number for the
 * owner's personal id, then the code typed in is confirmed; the confirmed PIN goes to [onConfirmed].
 */
class IdentityConfirmationInteractor(private val api: ServiceApi, private val onConfirmed: (Pin) -> Unit) :
    BasePresenter2<PinVerificationContract.Presenter>(), PinVerificationContract.Interactor {

    override fun requestOtp(pin: Pin, resend: Boolean) {
        mCompositeDisposable.add(api.requestPinOtp(pin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mPresenter.onPinRequested(it, resend)
                mPresenter.showOtpInput()
            }, { mPresenter.showPersonalIdError(messageOf(it)) }))
    }

    override fun confirmOtp(pin: Pin) {
        mCompositeDisposable.add(api.confirmPinOtp(pin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onConfirmed(it) }, { mPresenter.showOtpError(messageOf(it)) }))
    }

    /** What the presenter makes of the failure (the backend's message), else the failure's own. */
    private fun messageOf(error: Throwable): String? =
        (mPresenter as? BasePresenter3<*, *, *>)?.getErrorMessage(error)?.takeIf { it.isNotEmpty() } ?: error.message
}
