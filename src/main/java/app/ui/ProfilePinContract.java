/*
 * Groups the roles of the profile PIN screen: an Interactor that requests a PIN status, a
 * Presenter callback surface for progress, results and errors, a Router for navigation, and a
 * View2 for screen state and dialogs. ProfilePinPresenter implements Interactor and reports back
 * through Presenter.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;
import com.meldalio.oneapp.authinterface.cms.IConnectServiceSettings;
import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;

public final class ProfilePinContract {

    public interface Interactor extends BaseInteractor<Presenter> {
        /**
         * ProfilePinPresenter treats the argument as the number whose status is fetched.
         */
        void requestPinStatus(String pin);
    }

    public interface Presenter extends PasscodeScreenView {
        void showProgress();

        void showPinStatus(ProfilePinStatusResponse response);

        void hideProgress();

        void showError();

        /**
         * Supplies the transformer that ProfilePinPresenter composes into its status request,
         * after the thread switch and before the subscription.
         */
        TypeTransformer<ProfilePinStatusResponse> createPinStatusRequest();

        void onPinScreenOpened();
    }

    public interface Router extends NavigationRouter {

        void showCompanyMethod(IConnectServiceSettings.CompanyMethod companyMethod);

        void setPinEnabled(boolean mandatory);

        void navigateBack();

        void navigateToPin(ConnectService service, boolean expectResult);
    }

    public interface View2 extends PresentableView<Presenter> {
        void setLoading(boolean loading);

        void setVisible(boolean visible);

        void setSecure(boolean secure);

        void setNextEnabled(boolean enabled);

        void showDialog(int id,
                        CharSequence message,
                        boolean singleDismiss,
                        View.OnClickListener onRetry,
                        String tag);

        void hideDialog();

        boolean isPinEntered();
    }

}
