package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * Contract types for the OTP request screen: router, presenter, interactor and view.
 */
public final class OtpContract {

    public interface OtpRouter extends NavigationRouter {
        BaseFragment2 getRoute(Pin pin, DetailedProduct product);
    }

    public interface OtpPresenter extends PasscodeScreenView {
        void onSendClicked();

        TypeTransformer<Pin> observePhoneNumber();

        void onPinReceived(Pin pin);

        void onRetryClicked();

        String translate(String key);
    }

    public interface OtpInteractor extends BaseInteractor<OtpPresenter> {
        void requestOtp(Pin pin);
    }

    public interface OtpView extends PresentableView<OtpPresenter> {
        DetailedProduct getProduct();

        void navigate(BaseFragment2 fragment);

        /**
         * RequestOtpPresenter passes false when sending, and true after a pin arrives or after a
         * failed request.
         */
        void showProgress(boolean requestCallList);
    }

    /** The flow a one-time password is asked in. */
    public enum AuthFlowType {
        LOGIN
    }

    /** Where a one-time password is sent: an SMS to the phone number, or an e-mail. */
    public enum OtpChannel {
        SMS,
        EMAIL
    }
}
