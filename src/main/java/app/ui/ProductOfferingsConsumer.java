/*
 * Delivers the loaded list of product offerings to the presenter's onProductsLoaded; the
 * interactor uses it as the success handler of its product subscription.
 */
package app.ui;

import app.ui.ServicePlansUpgradeContract.Presenter;

import java.util.List;
import io.reactivex.functions.Consumer;

final class ProductOfferingsConsumer implements Consumer {
    private final Presenter presenter;

    public ProductOfferingsConsumer(Presenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object obj) {
        this.presenter.onProductsLoaded((List) obj);
    }
}
