/*
 * Turns a tap on one product's tariff change notification into the presenter's tariff change call
 * for that product, which is fixed when the listener is built.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * The button of the available tariff change notification of one product.
 */
final class TariffChangeClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public TariffChangeClickListener(ManageServicePresenter2 presenter, DetailedProduct product) {
        this.presenter = presenter;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and only the stored product is passed on.
        this.presenter.onTariffChangeClicked(this.product);
    }
}
