/*
 * Groups the interfaces of the login screen: two view interfaces, the presenter, and the
 * presenter-facing view that LoginPresenterImpl drives through mPresenter. The presenter composes
 * this view's TypeTransformer methods into its request streams. The mappers and consumers it
 * subscribes then call the view's show, set and reset methods with the results.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;
import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class LoginContract {

    public interface LoginDialogView extends PresentableView<LoginPresenterView> {
        void setVisible(boolean visible);

        void finish();

        CharacteristicValue2 getUsernameField();

        void setUsernameText(String usernameText);

        boolean isUsernameValid();

        CharacteristicValue2 getPasswordField();

        boolean isPasswordValid();

        void setRememberMe(Boolean remember);

        boolean isRememberMe();

        void setLoading(boolean isVisible);

        void setButtonEnabled(boolean enabled);

        void setTitle(CharSequence title);

        ActionButton getViewHandle();

        void showDialog(BaseDialogFragment dialogFragment);
    }

    public interface LoginView extends NavigationRouter {
        void showProgress();

        void showDashboard();

        void clearFields();

        BaseDialogFragment createAccountsDialog(List<TopUpModel> accounts);

        BaseDialogFragment createProfileDialog(List<TopUpModel> profiles);

        void showError(String error);

        void hideKeyboard();

        void setLoginEnabled(boolean enabled);

        void updateAssets(List<IManageableAsset> createdAssets, List<IManageableAsset> deletedAssets);
    }

    /**
     * login and loginWithServices declare the cipher exceptions because LoginPresenterImpl
     * RSA-encrypts the password before any request starts, so such a failure reaches the caller
     * directly rather than through the stream.
     */
    public interface LoginPresenter extends BaseInteractor<LoginPresenterView> {
        void login(String msisdn, String password) throws IllegalBlockSizeException,
                InvalidKeyException, BadPaddingException,
                NoSuchAlgorithmException, NoSuchPaddingException, NullPointerException;

        boolean hasStoredCredentials();

        /**
         * In LoginPresenterImpl this fetches a username from cmsRepository and passes it to
         * setUsername, not a list of services.
         */
        void loadServices();

        void loginWithServices(String msisdn, String password) throws IllegalBlockSizeException,
                InvalidKeyException, BadPaddingException,
                NoSuchAlgorithmException, NoSuchPaddingException;

        boolean isEncryptionReady();

        boolean isForgottenPasswordEnabled();

        /** Opens the profile with the profile PIN it asked for after the sign-in. */
        void loginWithProfilePin(String profilePin);

        /** Ends the session of a sign-in whose profile PIN was not given. */
        void cancelProfilePin();
    }

    /**
     * Each TypeTransformer returned here is passed to compose on one of LoginPresenterImpl's
     * streams, so the view sits inside the request pipeline, not only at its end.
     */
    public interface LoginPresenterView extends PasscodeScreenView {
        void setUsername(String username);

        void showAddServiceError(String message);

        void resetState();

        void showProgress();

        void hideProgress();

        void showServices(DiscoverServicesResponse discoverServicesResponse);

        void showMessage(String message);

        /**
         * showRestrictedScreen, showPinPrompt and showProfile are the three outcomes
         * LoginStateConsumer chooses between.
         */
        void showRestrictedScreen();

        void showPinPrompt();

        void showProfile(ConsentContract3.ConsentPair service);

        void onLoginSuccess();

        void resetFlow();

        /**
         * login composes loginResultStream, accessResultStream and pinResultStream in this order;
         * loginWithProfilePin composes only pinResultStream.
         */
        TypeTransformer<LoginStatus> loginResultStream();

        TypeTransformer<LoginStatus> accessResultStream();

        TypeTransformer<LoginStatus> pinResultStream();

        TypeTransformer<DiscoverServicesResponse> servicesResultStream();

        TypeTransformer<String> usernameStream();

        /**
         * After a successful sign-in, LoginResultMapper hands profileStream to
         * serviceRepository.getConsentData, and the first item becomes the ConsentPair passed to
         * showProfile.
         */
        TypeTransformer<StreamData<ConsentContract3.ConsentPair>> profileStream();

        TypeTransformer<DiscoverServicesResponse> serviceResultStream();
    }
}
