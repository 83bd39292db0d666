package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.elements.ServiceDetailNotificationItemView;

/**
 * Same Callback type as ServiceDetailDismissListener, but this one calls onTariffConfirmDisplayed
 * rather than onTariffChangeDisplayed for the captured product.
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
        this.presenter.onTariffConfirmDisplayed(this.product);
    }
}
