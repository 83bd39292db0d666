package app.ui

import com.meldalio.oneapp.core.data.entity.Pin
import com.meldalio.oneapp.service.data.entities.service.details.MnpPin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends and checks the PINs of a number porting request through the call list. A sent PIN keeps
 * the nonce of the answer, so its check can name it.
 */
class MnpInteractor(private val service: CallListUseCase)
    : BasePresenter2<PinVerificationContract.PinVerificationPresenter>(), PinVerificationContract.PinVerificationInteractor {

    override fun savePin(pin: Pin, enableNext: Boolean) {
        mCompositeDisposable.add(service.requestPin(pin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                pin.nonce = result.nonce
                mPresenter.onPinReceived(pin)
            }, { mPresenter.showError(it.message ?: "") }))
    }

    /**
     * A refused PIN is reported as not valid; the answer to a valid one carries the porting code.
     */
    override fun checkPin(pin: Pin) {
        mCompositeDisposable.add(service.verifyPin(pin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mPresenter.onPinChecked(it, true) }, { mPresenter.onPinChecked(pin, false) }))
    }

    override fun saveMnpPin(mnpPin: MnpPin) {
        mCompositeDisposable.add(service.requestMnpPin(mnpPin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mPresenter.onMnpPinReceived(it) }, { mPresenter.showError(it.message ?: "") }))
    }

    override fun checkMnpPin(mnpPin: MnpPin, enableNext: Boolean) {
        mCompositeDisposable.add(service.sendMnpPin(mnpPin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mPresenter.onMnpPinChecked(it, enableNext) }, { mPresenter.showError(it.message ?: "") }))
    }
}
