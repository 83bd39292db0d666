package app.ui;

import android.content.Context;

/**
 * View side of the asset screen. All behaviour comes from BaseServiceView.
 */
public final class ManageAssetScreen extends BaseServiceView implements ManageAssetContract.ManageAssetPresenterContract {

    public ManageAssetScreen(final Context context) {
        super(context);
    }

}
