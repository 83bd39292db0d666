package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.elements.ServiceDetailNotificationItemView;

/**
 * Same Callback type as ServiceDetailDismissListener, but this one calls onNotificationDismissed
 * rather than onDetailDismissed for the captured product.
 */
final class ServiceDetailNotificationDismissListener implements ServiceDetailNotificationItemView.Callback {
    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public ServiceDetailNotificationDismissListener(ManageServicePresenter2 manageServicePresenter2, DetailedProduct detailedProduct) {
        this.presenter = manageServicePresenter2;
        this.product = detailedProduct;
    }

    @Override
    public final void onAction() {
        ManageServicePresenter2.onNotificationDismissed(this.presenter, this.product);
    }
}
