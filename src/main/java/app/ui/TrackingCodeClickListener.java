package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * The tracking code of a product's device on its way.
 */
final class TrackingCodeClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public TrackingCodeClickListener(ManageServicePresenter2 manageServicePresenter2, DetailedProduct detailedProduct) {
        this.presenter = manageServicePresenter2;
        this.product = detailedProduct;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onTrackingCodeClicked(this.product);
    }
}
