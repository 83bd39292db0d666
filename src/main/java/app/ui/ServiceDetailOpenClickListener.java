package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * The product is fixed at construction, so clicks always open that product's onboarding via openOnboardingUrl,
 * whatever view fires them.
 */
final class ServiceDetailOpenClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public ServiceDetailOpenClickListener(ManageServicePresenter2 manageServicePresenter2, DetailedProduct detailedProduct) {
        this.presenter = manageServicePresenter2;
        this.product = detailedProduct;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.openOnboardingUrl(this.product);
    }
}
