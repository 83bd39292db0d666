/*
 * Router for the loan container that relies entirely on BaseRouter's Context-based behaviour.
 */
package app.ui;

import android.content.Context;

public final class JuvoLoanContainerView extends BaseRouter implements JuvoLoanContract.Router {
    public JuvoLoanContainerView(Context context) {
        super(context);
    }
}
