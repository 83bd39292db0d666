/*
 * Static setter that assigns the gateway builder to the setup-interrupted fragment's mBuilder
 * field, so it must run before the fragment uses that field.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.setupinterrupted.SetupInterruptedFragment;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import dagger.MembersInjector;

public final class SetupInterruptedFragmentInjector {
  public static void injectBuilder(SetupInterruptedFragment paramSetupInterruptedFragment, IHomeGatewayBuilder paramIHomeGatewayBuilder) {
    paramSetupInterruptedFragment.mBuilder = paramIHomeGatewayBuilder;
  }
}
