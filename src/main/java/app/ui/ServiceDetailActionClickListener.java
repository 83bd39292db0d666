package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * Bound to one product, with clicks routed to onTariffConfirmClicked. ServiceDetailOpenClickListener
 * routes the same kind of binding to openOnboardingUrl.
 */
final class ServiceDetailActionClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public ServiceDetailActionClickListener(ManageServicePresenter2 manageServicePresenter2, DetailedProduct detailedProduct) {
        this.presenter = manageServicePresenter2;
        this.product = detailedProduct;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onTariffConfirmClicked(this.product);
    }
}
