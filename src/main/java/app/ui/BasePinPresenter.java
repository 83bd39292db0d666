/*
 * Verifies an entered PIN with the auth repository and reports the outcome to the callback held in
 * mPresenter. submitPin stores the value in the inherited pin object, runs verifyPin on the IO
 * scheduler and delivers on the Android main thread. An error first hides progress. The Boolean
 * result then passes through the callback's pin-change and pin-submit streams, used as
 * transformers, before BasePinResultConsumer shows acceptance or rejection. The subscription joins
 * the inherited composite disposable.
 */
package app.ui;

import app.ui.PinContract.PinInteractor;
import app.ui.PinContract.PinPresenter;

import com.meldalio.oneapp.authinterface.cms.IAuthSettings;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BasePinPresenter extends AdditionalCredentialsPresenter<PinPresenter> implements PinInteractor{

  public BasePinPresenter(AuthRepository authRepository, MessageStream messageStream, PinStore otpProvider, IAuthSettings settings){
    super(authRepository, messageStream, otpProvider, settings);
  }

  @Override public void submitPin(String pinValue) {

    // Must precede verifyPin, which receives this same pin object.
    pin.setPIN(pinValue);

    StateStream<Boolean> pinChanges = mPresenter.getPinChanges();

    mCompositeDisposable.add(
        authRepository.verifyPin(pin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(new BasePinErrorConsumer(this))
            .compose((SingleTransformer) pinChanges)
            .compose((SingleTransformer<Boolean, Boolean>) mPresenter.getPinSubmitEvents())
            .subscribe(new BasePinResultConsumer(this))
    );
  }
}
