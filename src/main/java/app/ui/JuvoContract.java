/*
 * Declares the roles of the Juvo loan selection screen. JuvoView renders method rows, a progress
 * bar, two toggles and the payment button, and reports the title, MSISDN and credit check result.
 * JuvoPresenter receives loading state and the method list and tracks the selection, while
 * JuvoInteractor and JuvoRouter add nothing to their base types. The presenter fills the view with
 * clearMethods followed by one addMethod per method, then calls highlightMethod when a row is
 * chosen.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;

import java.util.List;

public final class JuvoContract {
    public interface JuvoView extends PresentableView<JuvoPresenter> {
        void setPosition(int i);

        void setProgressBarVisibility(boolean show);

        CreditCheckResult getJuvoStatus();

        AutoSelectView.ContinueEnabledListener getPaymentButton();

        Toggle getPaybackToggle();

        void highlightMethod(String id, String details, String points);

        Toggle getSelectionToggle();

        String getTitle();

        String getMsisdn();

        void clearMethods();

        /**
         * hasNext is true for every row but the last, so three methods get true, true, false.
         */
        void addMethod(String id, String loan, String points, String serviceFee, String reason, boolean isFulfilled, boolean hasNext);

        void showInactiveMessage();

        interface Toggle {
            void setChecked(boolean isChecked);
        }
    }

    public interface JuvoInteractor extends BaseInteractor<JuvoPresenter> {

    }

    public interface JuvoPresenter extends PasscodeScreenView {
        void showLoading();

        void showMethods(List<JuvoPaymentMethod> methods);

        String getHeader();

        JuvoPaymentMethod getSelectedMethod();

        void selectMethod(String id);

        void hideLoadingIndicator();

        TypeTransformer<StreamData<List<JuvoPaymentMethod>>> getMethodsStream();

        void cleanup();

        void detachView();
    }

    public interface JuvoRouter extends NavigationRouter {

    }
}
