/*
 * Declares the view, router and interactor roles of the service-id entry screen. The view exposes
 * the selected ConnectService, the form item, the input control and keyboard settings. The router
 * opens the add-service screen, and the interactor submits either a phone number or a service id.
 */
package app.ui;

import android.text.TextWatcher;

import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;
import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;

public final class ServiceIdContract {

    public interface View2 extends PresentableView<PinRequestView> {
        ConnectService getService();

        CharacteristicValue2 getForm();

        void setKeyboardType(KeyboardType keyboardType);

        boolean isFirstStep();

        ActionButton getTextInput();

        void addTextWatcher(TextWatcher textWatcher);
    }

    public interface Router extends NavigationRouter {
        void navigateToAddService(ConnectService service, boolean expectResult);
    }

    public interface Presenter extends BaseInteractor<PinRequestView> {
        void submitPhoneNumber(String phoneNumber);

        void submitServiceId(ConnectService service, String serviceId);
    }
}
