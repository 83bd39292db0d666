/*
 * Binds one product to the manage-service presenter, so that a click on the pending tariff order
 * notification's button asks the presenter to show that product's pending order.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * The button of the pending tariff order notification of one product.
 */
final class PendingTariffOrderClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public PendingTariffOrderClickListener(ManageServicePresenter2 manageServicePresenter2, DetailedProduct detailedProduct) {
        this.presenter = manageServicePresenter2;
        this.product = detailedProduct;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored.
        this.presenter.showPendingTariffOrder(this.product);
    }
}
