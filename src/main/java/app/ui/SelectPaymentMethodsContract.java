/*
 * Groups the navigator, presenter, interactor and view interfaces for choosing a payment method
 * under one holder class. The presenter is a BaseInteractor typed by the interactor interface,
 * which ties the two together. The interactor declares loading, selecting by id and reading back
 * the selection by index, id or method. The view renders rows and reports its own selection back.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.data.entity.PaymentMethod;

import java.util.List;

public final class SelectPaymentMethodsContract {

    public interface SelectPaymentMethodsNavigator extends NavigationRouter {}

    public interface SelectPaymentMethodsPresenter extends BaseInteractor<SelectPaymentMethodsInteractor> {}

    public interface SelectPaymentMethodsInteractor extends PasscodeScreenView {
        void onDestroy();
        void loadPaymentMethods();
        void selectPaymentMethod(String paymentMethodId);
        void resetSelection();
        void setPaymentMethods(List<PaymentMethod> paymentMethods);
        int getSelectedIndex();
        String getSelectedId();
        PaymentMethod getSelectedPaymentMethod();
        /**
         * Exposes the loaded methods as a transformer over StreamData-wrapped lists of
         * PaymentMethod.
         */
        TypeTransformer<StreamData<List<PaymentMethod>>> getPaymentMethodsStream();
    }

    public interface SelectPaymentMethodsView extends PresentableView<SelectPaymentMethodsInteractor> {
        void setMaxHeight();
        void setLoading(boolean showLoading);
        void setPosition(int position);
        void setSelected(String id);
        void setLoadingVisibility(boolean visible);
        void clearDescription();
        void setDescriptionText(boolean visible);
        /**
         * Adds one row; enabled, isSelected and isExtended are separate flags, and price is passed
         * alongside the name and subtitle.
         */
        void addPaymentMethodRow(String id, CharSequence name, CharSequence subtitle, Price price, boolean enabled, boolean isSelected, boolean isExtended);
        String getSelectedIdFromView();
        Pair<String, String> getSelectedPaymentMethodFromView();
        int getSelectedIndexFromView();
        Price getPriceFromView();
        AutoSelectView.ContinueEnabledListener getFilterView();
        AutoSelectView.AutoSelectListener getNavigationView();
    }
}
