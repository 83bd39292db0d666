package app.ui;

import android.content.Context;

/**
 * Navigation of the benefit details screen: its links open through the app's URL handling.
 */
public final class BenefitRouter extends BaseRouter implements BenefitContract.BenefitInteractor {

    public BenefitRouter(Context context) {
        super(context);
    }
}
