/*
 * Follows the same flow as BasePinPresenter.submitPin, but asks the repository to create a new PIN
 * from the entered value instead of verifying it. The result goes to a BooleanConsumer built
 * around this presenter.
 */
package app.ui;

import com.meldalio.oneapp.authinterface.cms.IAuthSettings;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class NewPinPresenter extends BasePinPresenter{

  public NewPinPresenter(AuthRepository authRepository, MessageStream messageStream, PinStore otpProvider, IAuthSettings settings){
    super(authRepository, messageStream, otpProvider, settings);
  }

  @Override public final void submitPin(String pinValue) {

    pin.setPIN(pinValue);
    pin.setPIN(pinValue);

    StateStream<Boolean> pinChanges = mPresenter.getPinChanges();

    // Errors hide progress before the callback's two transformers see them; scheduling matches the
    // verify chain, with IO for the request and the main thread for delivery.
    mCompositeDisposable.add(
        authRepository.createNewPin(pin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(new NewPinErrorConsumer(this))
            .compose((SingleTransformer) pinChanges)
            .compose((SingleTransformer<Boolean, Boolean>) mPresenter.getPinSubmitEvents())
            .subscribe(new BooleanConsumer(this))
    );
  }

  // Обработка результата запроса PIN
  void onPinResult(Boolean accepted) {
    // Progress is hidden first; after that, unboxing a null accepted would throw a
    // NullPointerException before either outcome is shown.
    mPresenter.hideProgress();
    if (accepted) {
      mPresenter.showPinAccepted();
    } else {
      mPresenter.showPinRejected();
    }
  }
}
