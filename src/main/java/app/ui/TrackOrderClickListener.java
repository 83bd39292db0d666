/*
 * Forwards a click to the presenter's track-order handling with the product captured at
 * construction. The clicked view itself is not passed on.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * The track-order link of a product's device on its way.
 */
final class TrackOrderClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public TrackOrderClickListener(ManageServicePresenter2 presenter, DetailedProduct product) {
        this.presenter = presenter;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the same product to the presenter.
        this.presenter.onTrackOrderClicked(this.product);
    }
}
