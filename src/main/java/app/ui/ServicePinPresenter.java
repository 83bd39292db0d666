/*
 * Uses the entered PIN to discover account services rather than to verify it. submitPin builds a
 * fresh service-context account Pin and leaves the inherited pin field unused. It calls
 * discoverServices on the IO scheduler and handles results on the main thread. An error hides
 * progress first, the response passes through the callback's OTP transformer, and
 * PinResponseConsumer or PinFailureConsumer reports the outcome. The base class receives null as
 * its message stream.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;
import com.meldalio.oneapp.authinterface.cms.IAuthSettings;
import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.Observable;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ServicePinPresenter extends BasePinPresenter{

  public ServicePinPresenter(AuthRepository authRepository, PinStore otpProvider, IAuthSettings settings){
    super(authRepository, null, otpProvider, settings);
  }

  @Override public final void submitPin(String pinValue) {
    Pin pin =
        new Pin(Pin.Context.SERVICE, Pin.ServiceType.ACCOUNT, pinValue);

    mCompositeDisposable.add(
        authRepository.discoverServices(pin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(new ServicePinErrorConsumer(this))
            .compose(
                (SingleTransformer<DiscoverServicesResponse, DiscoverServicesResponse>) mPresenter.getOtp())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new PinResponseConsumer(this),
                new PinFailureConsumer(this)));
  }

  @Override
  public final Observable<String> observeOtp() {
    return null;
  }
}
