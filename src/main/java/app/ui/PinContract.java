package app.ui;

import app.ui.AdditionalCredentialsContract.CredentialsView;
import app.ui.AdditionalCredentialsContract.OtpView;
import app.ui.AdditionalCredentialsContract.PinPresenterView;
import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;
import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;
import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

/**
 * Groups the navigator, view, interactor and presenter interfaces of the PIN screens.
 */
public final class PinContract {
  public interface PinNavigator extends NavigationRouter{

    /**
     * Takes all the assets and the preselected subset as two separate lists.
     */
    void navigateToAssets(List<IManageableAsset> mAssetsList, List<IManageableAsset> mAssetsListSelected);

    void navigateToMessage(String message);
  }

  public interface PinView extends CredentialsView<PinPresenter> {

    ActionButton getOtp();

    void showMessage(CharSequence message);

    void showSuccess();

    void showHeader(CharSequence header, String mscisdn, String deviceName);

    void finish();

    ConnectService showPinPrompt();

    String getPinValue();

    CharacteristicValue2 observeOtp();

    void setKeyboardType(KeyboardType keyboardType);
  }

  public interface PinInteractor extends OtpView<PinPresenter> {

    void submitPin(String pin);
  }

  /**
   * Callbacks the PIN presenters use to report progress, the PIN outcome and discovered services
   * back to the screen.
   */
  public interface PinPresenter extends PinPresenterView {

    StateStream<Boolean> getPinChanges();

    StateStream<Boolean> getPinSubmitEvents();

    void showDiscoveredServices(DiscoverServicesResponse discoveredServices);

    void showProgress();

    void hideProgress();

    void showPinRejected();

    void showPinAccepted();
  }
}
