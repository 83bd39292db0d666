/*
 * Groups the interfaces for the additional-credentials screen: a general view contract, the
 * operations that AdditionalCredentialsPresenter implements, and the view callbacks that presenter
 * drives.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.auth.api.response.CreatePinResponse;
import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;

import io.reactivex.Observable;

public final class AdditionalCredentialsContract {

    public interface CredentialsView<P extends PasscodeScreenView> extends PresentableView<P> {
        void dismiss();

        boolean isEnabled();

        void setCompleted(Boolean completed);

        /** Whether the screen runs as a step that reports its completion instead of going on. */
        boolean isCompleted();

        void setEnabled(boolean enabled);

        void showFragment(Fragment fragment);

        void showMessage(String message);

    }

    /**
     * Implemented by AdditionalCredentialsPresenter, whose observeOtp() emits only non-empty
     * codes.
     */
    public interface OtpView<P extends PasscodeScreenView> extends BaseInteractor<P> {
        void dismiss();

        String getOtp();

        Observable<String> observeOtp();
    }

    /**
     * The presenter composes the transformer from dismiss() onto its pin creation request. It
     * calls observeOtp() after the pin is saved, and showPinPrompt() when there is no pin or
     * creation fails.
     */
    public interface PinPresenterView extends PasscodeScreenView {
        TypeTransformer<CreatePinResponse> dismiss();

        void isEnabled();

        TypeTransformer<DiscoverServicesResponse> getOtp();

        void observeOtp();

        void showPinPrompt();

        void showSuccess();
    }

}
