/*
 * Click listener that passes the presenter and the product captured at construction to the static
 * ManageServicePresenter2.cancelProduct hook. The product is fixed per listener, so each card
 * needs its own instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

final class ProductCancelClickHandler implements View.OnClickListener {

    private final ManageServicePresenter2 presenter;
    private final DetailedProduct product;

    public ProductCancelClickHandler(ManageServicePresenter2 manageServicePresenter2, DetailedProduct product) {
        this.presenter = manageServicePresenter2;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        ManageServicePresenter2.cancelProduct(this.presenter, this.product);
    }
}
