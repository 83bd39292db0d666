package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * Bound to one product, with clicks routed to onActionClicked. ServiceDetailOpenClickListener
 * routes the same kind of binding to onOpenClicked.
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
        ManageServicePresenter2.onActionClicked(this.presenter, this.product);
    }
}
