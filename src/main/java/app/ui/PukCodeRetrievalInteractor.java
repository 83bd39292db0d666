/*
 * PUK retrieval router that adds nothing to BaseRouter beyond passing it the context.
 */
package app.ui;

import android.content.Context;

import app.ui.PukCodeRetrievalContracts2.RouterContract;

public final class PukCodeRetrievalInteractor extends BaseRouter implements RouterContract {

    public PukCodeRetrievalInteractor(Context context) {
        super(context);
    }
}
