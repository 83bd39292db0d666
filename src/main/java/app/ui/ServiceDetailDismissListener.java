/*
 * Ties a notification item's action to one product, so the presenter learns which product's
 * notification fired without looking it up.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.elements.ServiceDetailNotificationItemView;

/**
 * Same Callback type as ServiceDetailNotificationListener, but onAction routes to
 * onTariffChangeDisplayed for the captured product.
 */
final class ServiceDetailDismissListener implements ServiceDetailNotificationItemView.Callback {
    /**
     * Both references are final and set once. The presenter and product stay reachable for as long
     * as the notification view keeps this callback.
     */
    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public ServiceDetailDismissListener(ManageServicePresenter2 manageServicePresenter2, DetailedProduct detailedProduct) {
        this.presenter = manageServicePresenter2;
        this.product = detailedProduct;
    }

    @Override
    public final void onAction() {
        // No check happens here; every action is forwarded, including repeated ones.
        this.presenter.onTariffChangeDisplayed(this.product);
    }
}
