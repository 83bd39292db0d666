/*
 * Ties a notification item's action to one product, so the presenter can react for that product
 * alone.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.elements.ServiceDetailNotificationItemView;

/**
 * Notification callback bound to one product. onAction reports that product to the presenter's
 * onContractProlongationDisplayed.
 */
final class ServiceDetailNotificationListener implements ServiceDetailNotificationItemView.Callback {
    /**
     * Both references are final and set once. The presenter and product stay reachable for as long
     * as the item view keeps this callback.
     */
    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public ServiceDetailNotificationListener(ManageServicePresenter2 manageServicePresenter2, DetailedProduct detailedProduct) {
        this.presenter = manageServicePresenter2;
        this.product = detailedProduct;
    }

    @Override
    public final void onAction() {
        // No check happens here; every action is forwarded, including repeated ones.
        this.presenter.onContractProlongationDisplayed(this.product);
    }
}
