package app.ui;

import android.content.Context;

/**
 * View side of the asset screen. All behaviour comes from BaseRouter.
 */
public final class ManageAssetScreen extends BaseRouter implements ManageAssetContract.ManageAssetPresenterContract {

    public ManageAssetScreen(final Context context) {
        super(context);
    }

}
