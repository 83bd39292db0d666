/*
 * Router for the success screen. Its one action starts the activity named by the builder's home
 * gateway intent.
 */
package app.ui;

import android.content.Context;

import app.ui.SuccessContract.SuccessNavigator;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

public final class HomeGatewayNavigator extends BaseRouter implements SuccessNavigator {
    private final IHomeGatewayBuilder homeGatewayBuilder;

    @Override
    public final void navigateToHome() {
        // Builds a fresh intent on every call, from the router's context with the flag set to
        // false.
        this.mContext.startActivity(this.homeGatewayBuilder.provideHomeGatewayIntent(this.mContext, false));
    }

    public HomeGatewayNavigator(Context context, BuilderComponent builder) {
        super(context);
        this.homeGatewayBuilder = builder;
    }
}
