/*
 * Groups the interfaces of the payment-method list screen. PaymentMethodsPresenterImpl implements
 * PresenterBinding and talks to its mPresenter through PaymentMethodsPresenter. It asks for the
 * selected id, the selection flag, hasSettings and a stream transformer, then calls showLoading,
 * showMethods or showMethodsWithSettings as results arrive. PaymentMethodsView declares
 * visibility, selection, label and list methods for a view typed on that same interface.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

public final class PaymentMethodsContract {
    public interface PaymentMethodsCallbacks extends NavigationRouter {
    }

    public interface PresenterBinding extends BaseInteractor<PaymentMethodsPresenter> {
    }

    public interface PaymentMethodsPresenter extends PasscodeScreenView {
        CreditCheckResult getSelectedSettings();

        void reload();

        void clearSelection();

        String getSelectedId();

        void showMethods(List<TopUpPaymentMethod> list);

        boolean isSelectionAllowed();

        TopUpPaymentMethod getSelectedMethod();

        void selectMethod(String id);

        void onMethodSelectionChanged();

        /**
         * Applied by init to the methods-only stream after observeOn, so this transformer's
         * operators receive items on the main thread.
         */
        TypeTransformer<StreamData<List<TopUpPaymentMethod>>> getMethodsStream();

        void showMethodsWithSettings(List<TopUpPaymentMethod> list, CreditCheckResult creditCheckResult);

        void showLoading();

        void hideProgress();

        /**
         * Read once per init: true builds the combined methods-and-settings pipeline, and false
         * builds the methods-only one.
         */
        boolean hasSettings();

        void refreshView();

        boolean isMethodSelected();

        void onDestroyed();

        /**
         * Applied by init to the combined stream before subscribeOn and observeOn. Each item's
         * data is a Pair of the methods StreamData and the settings StreamData.
         */
        TypeTransformer<StreamData<Pair<StreamData<List<TopUpPaymentMethod>>, StreamData<CreditCheckResult>>>> getCombinedStream();
    }

    public interface PaymentMethodsView extends PresentableView<PaymentMethodsPresenter> {

        /**
         * Declares no methods and only serves as the type of the listeners given to the two
         * setters below.
         */
        public interface PaymentMethodsViewCallback {
        }

        void setEmptyMessageVisibility(boolean visible);

        void setJuvoMethodLoadedListener(PaymentMethodsViewCallback paymentMethodsViewCallback);

        void setJuvoSelection(boolean selected);

        void setJuvoSelectionListener(PaymentMethodsViewCallback paymentMethodsViewCallback);

        void setJuvoVisibility(boolean visible);

        void setMaxHeight();

        void setPosition(int position);

        void setProgressBarVisibility(boolean visible);

        boolean isJuvoSelected();

        void hideContent();

        PaymentSwitch.AutoSelectListener getJuvoViewState();

        String getSelectedLabel();

        void setLabel(String label);

        JuvoCardListener getJuvoView();

        void scrollToTop();

        void setListEnabled(boolean enabled);

        void notifyDataChanged();

        void showPaymentDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, boolean z);

        JuvoCardListener getJuvoListView();

        Pair<String, String> getTitlePair();

        void setAlwaysVisible(boolean alwaysVisible);

        boolean isLoading();

        PaymentSwitch.ContinueEnabledListener getSecondaryState();
    }
}
