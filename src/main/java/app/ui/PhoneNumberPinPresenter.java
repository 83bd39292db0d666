/*
 * Builds Pin requests in the SERVICE context from a phone number or a service identifier and
 * passes them to the PIN-request machinery inherited from BasePinRequestPresenter. Phone numbers
 * go through submitPinRequest. Service ids are first mapped to a Pin.ServiceType and then sent
 * through pinFlow.
 */
package app.ui;

import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;
import com.meldalio.oneapp.core.data.entity.Pin;

public final class PhoneNumberPinPresenter extends BasePinRequestPresenter<PinRequestView> implements ServiceIdContract.Presenter {

  public PhoneNumberPinPresenter(
      PinStatusRepository pinStatusRepository,
      PinStore pinConfig, MessageStream messageStream) {
    super(pinStatusRepository, pinConfig, messageStream);
  }

  @Override
  public void submitPhoneNumber(String phoneNumber) {
    submitPinRequest(new Pin(Pin.Context.SERVICE, Pin.ServiceType.PHONE_NUMBER, phoneNumber), true);
  }

  @Override
  public void submitServiceId(ConnectService service, String serviceId) {
    Pin.ServiceType serviceType;

    // MOBILE, and any service without its own case, is sent as PHONE_NUMBER.
    switch (service) {
      case FIXED_INTERNET:
        serviceType = Pin.ServiceType.INTERNET_ACCOUNT;
        break;
      case MOBILE_INTERNET:
        serviceType = Pin.ServiceType.MOBILE_INTERNET;
        break;
      case TELEVISION:
        serviceType = Pin.ServiceType.TV_ACCOUNT;
        break;
      case MOBILE:
      default:
        serviceType = Pin.ServiceType.PHONE_NUMBER;
    }

    Pin pin = new Pin(Pin.Context.SERVICE, serviceType, serviceId);
    pinFlow.submit(pin);
  }
}
