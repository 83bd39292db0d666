/*
 * A click adapter built with a presenter and a DetailedProduct. Each click calls the presenter's
 * openRegistrationLink, which takes no arguments, and the clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

final class ServiceDetailProductClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public ServiceDetailProductClickListener(ManageServicePresenter2 manageServicePresenter2, DetailedProduct detailedProduct) {
        this.presenter = manageServicePresenter2;
        this.product = detailedProduct;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.openRegistrationLink();
    }
}
