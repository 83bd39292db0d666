/*
 * Declares the contracts that link the service list's view, its presenter and its data source. The
 * view exposes its items and applies diffed lists and per-item payload updates. The presenter
 * tracks a ServiceState and reacts to the stream's statuses. ServiceDataContract offers load and
 * refresh.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.data.ServiceMeta;
import com.meldalio.oneapp.serviceinterface.data.ServiceState;

import java.util.List;

public final class ServiceContract {

    public interface ServiceListView extends PresentableView<ServicePresenter> {
        List<CardItem> getItems();

        int indexOf(CardItem<?> cardItem);

        /**
         * The diff must be computed against the items that getItems returns at the moment it is
         * applied, together with the list it leads to.
         */
        void setAdapterData(ListDiff.DiffResult diffResult, List<CardItem<?>> list);

        void showEmptyState();

        void clear();

        /**
         * Partial rebind of the item at index i with a loading payload, as
         * ServicesPresenter.setLoading sends it.
         */
        void updateItem(int i, ItemUpdate<ServiceStatus> payloadHolder);

        /**
         * Partial rebind with a ServiceMeta, sent for the card whose asset id matches the meta's
         * service name.
         */
        void updateServiceItem(int i, ItemUpdate<ServiceMeta> payloadHolder);
    }

    public interface ServiceNavigator extends NavigationRouter {
    }

    public interface ServicePresenter extends PasscodeScreenView {
        /**
         * PrimaryServiceConsumer2 passes the meta's without-cache flag as withoutCache.
         */
        void bindService(AssetDistribution assetDistribution, boolean withoutCache);

        /**
         * PrimaryServiceConsumer2 reads this before each call to decide whether a status still
         * needs handling.
         */
        ServiceState getServiceState();

        void load();

        void onServiceUpdated(Object obj);

        void refresh();

        void setLoading(boolean loading);

        void showLoading();
    }

    public interface ServiceDataContract extends BaseInteractor<ServicePresenter> {
        void load();

        void refresh();
    }
}
