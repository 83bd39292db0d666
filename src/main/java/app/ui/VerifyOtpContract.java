/*
 * Contract types for the OTP verification screen. They cover a router that picks the next
 * fragment, a screen that exposes its fields and controls, a view-facing presenter interface, and
 * an interactor-side VerifyOtpPresenter. VerifyOtpPresenterImpl implements the last one and calls
 * back into VerifyOtpView through the observePin transformer and through clearInput, showError,
 * showResendSuccess and hideLoading.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import io.reactivex.Observable;

public final class VerifyOtpContract {

    public interface VerifyOtpRouter extends NavigationRouter {
        BaseFragment2 getRoute(Pin pin, DetailedProduct product);
    }

    public interface VerifyOtpScreen extends PresentableView<VerifyOtpView> {
        void navigate(BaseFragment2 fragment);

        ActionButton getOtpTextWatcher();

        DetailedProduct getProduct();

        Pin getPin();

        void setMessage(CharSequence message);

        void setButtonEnabled(boolean enabled);

        void hideKeyboard();

        CharacteristicValue2 getOtpField();

        void showKeyboard();

        void setOtpText(String otpSms);

        void setToolbarNavigationListener(View.OnClickListener listener);
    }

    public interface VerifyOtpView extends PasscodeScreenView {
        void clearInput();

        void showError(Throwable throwable);

        void showResendSuccess();

        void showLoading();

        void hideLoading();

        String translate(String key);

        /**
         * Supplies the transformer that each verify and resend request passes through before it is
         * subscribed.
         */
        TypeTransformer<Pin> observePin();

        void showOtpInput();

        void showOtpError();

        /** The label the number's chip shows (the number's contact name, if any). */
        CharSequence resolveChipData(String msisdn);

        /** Verifies the code typed so far once it is complete. */
        void submitOtp();

        void resendOtp();
    }

    public interface VerifyOtpPresenter extends BaseInteractor<VerifyOtpView> {
        void verifyOtp(Pin pin);

        void resendOtp(Pin pin);

        /**
         * Emits OTP strings read from incoming messages.
         */
        Observable<String> observeOtpSms();
    }
}
