/*
 * Starts activities for the price screen's two exits. Each uses an intent the injected factory
 * builds for the router's context: createIntent opens product details and createPriceInfoIntent
 * opens price info.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public final class ProductPriceRouter extends BaseRouter implements ProductPriceContract.Router {
    protected final IntentFactory intentFactory;

    public ProductPriceRouter(Context context, IntentFactory intentFactory) {
        super(context);
        this.intentFactory = intentFactory;
    }

    @Override
    public final void openProductDetails() {
        Intent createIntent = this.intentFactory.createIntent(this.mContext);
        this.mContext.startActivity(createIntent);
    }

    @Override
    public final void openPriceInfo() {
        this.mContext.startActivity(this.intentFactory.createPriceInfoIntent(this.mContext));
    }
}
