/*
 * Ties together the plans upgrade screen's view, interactor and presenter. The view provides the
 * service id and name, the search text and submit enabled-state streams, the enabled-state
 * listener, the card list and the host view. The presenter gets loaded offerings or errors from
 * the interactor. It also supplies the service name and the network transformer that the load is
 * composed with.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.ProductOffering;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeCard;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeHostView;

import java.util.List;

public final class ServicePlansUpgradeContract {

    public interface View2 extends PresentableView<Presenter> {

        String getServiceId();

        String getServiceName();

        ValueRelay<String> getSearchTextChanges();

        IPlansUpgradeCard.OnSubmitBtnEnabledStateChangeListener getEnabledStateListener();

        ValueRelay<Boolean> getEnabledStateChanges();

        void showItems(List<CardItem> list);

        void setItems(List<CardItem> list);

        IPlansUpgradeHostView getHostView();

    }

    public interface Interactor extends BaseInteractor<Presenter> {

    }

    public interface Presenter extends PasscodeScreenView {

        boolean isAdditionalRecurrenceEnabled();

        String getServiceName();

        void onProductsLoaded(List<ProductOffering> list);

        void onError(Throwable th);

        TypeTransformer<List<ProductOffering>> createProductsRequest();

        void onFilterChanged(String text);
    }
}
