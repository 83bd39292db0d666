package app.ui

import com.meldalio.oneapp.core.data.entity.Pin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Requests the eSIM activation OTP and submits it. The request goes through the presenter's error
 * composer; the submit reports its failure to the presenter itself, so the OTP field shows it.
 */
class ESimOtpInteractor(private val otpService: CallListUseCase)
    : BasePresenter2<ESimOtpContracts.OtpPresenter>(), ESimOtpContracts.OtpInteractor {

    /**
     * The pin handed on keeps the nonce of the answer, so the submit can name the OTP it answers.
     */
    override fun requestOtp(pin: Pin, showMessage: Boolean) {
        mCompositeDisposable.add(otpService.requestPin(pin)
            .doOnError { mPresenter.onOtpRequestFailed(it) }
            .compose(mPresenter.getErrorComposer())
            .subscribe({ result ->
                pin.nonce = result.nonce
                mPresenter.onOtpReceived(pin, showMessage)
            }, { Logger2.log(it) }))
    }

    override fun submitOtp(pin: Pin) {
        mCompositeDisposable.add(otpService.verifyPin(pin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mPresenter.showSubmitDialog() }, { mPresenter.onSubmitFailed(it) }))
    }
}
