/*
 * A click adapter bound to one activity and one DetailedProduct. Each click calls the static
 * ManageServiceActivity.openProduct with both of them.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

public final class ManageServiceProductClickListener implements View.OnClickListener {
    private final ManageServiceActivity activity;
    /**
     * Fixed at construction, so every click opens this same product, whichever view fired it; a
     * different product needs a new listener.
     */
    private final DetailedProduct product;

    public ManageServiceProductClickListener(ManageServiceActivity manageServiceActivity, DetailedProduct detailedProduct) {
        this.activity = manageServiceActivity;
        this.product = detailedProduct;
    }

    @Override
    public final void onClick(View view) {
        ManageServiceActivity.openProduct(this.activity, this.product);
    }
}
