package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

/**
 * PaymentMethodsPresenter is the side that PaymentMethodsPresenterImpl holds as mPresenter and
 * drives. PresenterBinding is the implementation's own interface.
 */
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

        void selectMethod(String str);

        void onMethodSelectionChanged();

        /**
         * Applied to the methods-only stream when hasSettings is false. It must not return null,
         * or init throws "composer is null".
         */
        TypeTransformer<StreamData<List<TopUpPaymentMethod>>> getMethodsStream();

        void showMethodsWithSettings(List<TopUpPaymentMethod> list, CreditCheckResult creditCheckResult);

        void showLoading();

        void hideProgress();

        /**
         * Chooses the stream init builds: settings combined with methods when true, methods alone
         * when false.
         */
        boolean hasSettings();

        void refreshView();

        boolean isMethodSelected();

        void onDestroyed();

        /**
         * Applied to the combined methods and settings stream when hasSettings is true. A null
         * transformer throws before anything is subscribed.
         */
        TypeTransformer<StreamData<Pair<StreamData<List<TopUpPaymentMethod>>, StreamData<CreditCheckResult>>>> getCombinedStream();
    }

    public interface PaymentMethodsView extends PresentableView<PaymentMethodsPresenter> {

        public interface PaymentMethodsViewCallback {
        }

        void setEmptyMessageVisibility(boolean z);

        void setJuvoMethodLoadedListener(PaymentMethodsViewCallback paymentMethodsViewCallback);

        void setJuvoSelection(boolean z);

        void setJuvoSelectionListener(PaymentMethodsViewCallback paymentMethodsViewCallback);

        void setJuvoVisibility(boolean z);

        void setMaxHeight();

        void setPosition(int i);

        void setProgressBarVisibility(boolean z);

        boolean isJuvoSelected();

        void hideContent();

        PaymentSwitch.AutoSelectListener getJuvoViewState();

        String getSelectedLabel();

        void setLabel(String str);

        JuvoCardListener getJuvoView();

        void scrollToTop();

        void setListEnabled(boolean z);

        void notifyDataChanged();

        void showPaymentDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, boolean z);

        JuvoCardListener getJuvoListView();

        Pair<String, String> getTitlePair();

        void setAlwaysVisible(boolean z);

        boolean isLoading();

        PaymentSwitch.ContinueEnabledListener getSecondaryState();
    }
}
