/*
 * Holds one product and its presenter, and on every click hands that same product to
 * onContractProlongationClicked, so each notification button needs its own listener.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * The button of the contract prolongation notification of one product.
 */
final class ContractProlongationClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;
    /**
     * Fixed at construction; every click reports this product.
     */
    private final DetailedProduct product;

    public ContractProlongationClickListener(ManageServicePresenter2 manageServicePresenter2, DetailedProduct detailedProduct) {
        this.presenter = manageServicePresenter2;
        this.product = detailedProduct;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onContractProlongationClicked(this.product);
    }
}
