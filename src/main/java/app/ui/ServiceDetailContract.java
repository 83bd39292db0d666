/*
 * Declares the detail-level contracts of a service item by extending the service list item
 * contracts. The presenter side gains an item-change callback, and the view side gains hide and a
 * visibility query.
 */
package app.ui;

public final class ServiceDetailContract {

    public interface ServiceDetailNavigator extends ServiceListItemContract.ServiceDetailRouter {
    }

    public interface ServiceDetailPresenter extends ServiceListItemContract.ServiceListItemView<ServiceDetailView> {
        void onItemChanged(boolean z, ServiceItem2 serviceItem2);
    }

    public interface ServiceDetailView extends ServiceListItemContract.ServiceListItemPresenter {
        void hide();

        boolean isVisible();
    }
}
