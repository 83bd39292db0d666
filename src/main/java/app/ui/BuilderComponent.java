/*
 * Declares, on top of the home gateway builder, one method per home gateway screen, each taking
 * that screen as its only argument. The overloads differ only by parameter type, so the compiler
 * picks the method from the static type of the screen passed, and a screen held as a plain
 * fragment matches none of them. The method names vary from screen to screen, and a caller has to
 * use the name declared for its type.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.connectrouterwifi.ConnectRouterWifiFragment;
import com.meldalio.oneapp.homegateway.components.timerules.selectdevices.SelectDevicesFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.consents.ConsentFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.OnboardingActivity;
import com.meldalio.oneapp.homegateway.components.onboarding.components.connectionfailed.ConnectionFailedFragment;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

/**
 * The home gateway builder as the home gateway screens see it: after the component has injected a
 * screen, the builder makes the screen's presenter (with its interactor and router) and hands it to
 * the screen. Each method does this for one screen.
 */
public interface BuilderComponent extends IHomeGatewayBuilder {

    void attach(OnboardingActivity activity);

    void attach(ConnectionFailedFragment fragment);

    void attachView(ConsentFragment fragment);

    /**
     * The consent onboarding view is named by its full package because it is not imported.
     */
    void attach(com.meldalio.oneapp.homegateway.components.onboarding.consents.ConsentOnboardingView view);

    void attachPresenter(ConsentEulaFragment fragment);

    void attachPresenter(PairOnboardingFragment fragment);

    void bindPresenter(PlaceOnboardingFragment fragment);

    void createPresenter(ConsentLinksFragment fragment);

    void createPresenter(ConsentMarketingFragment fragment);

    void createPresenter(ConsentProductFragment fragment);

    void providePresenter(ConsentTermsFragment fragment);

    void setupPresenter(ConsentPrivacyFragment fragment);

    void inject(WelcomeFragment fragment);

    void inject(Place1Fragment fragment);

    void inject(Place2Fragment fragment);

    void inject(Place3Fragment fragment);

    void inject(Place3Fragment2 fragment);

    void inject(Place4Fragment fragment);

    void inject(Plug1Fragment fragment);

    void inject(Plug2Fragment fragment);

    void inject(Plug3Fragment fragment);

    void inject(Plug4Fragment fragment);

    void inject(Pair1Fragment fragment);

    /**
     * The alternative and late variants of the pairing screens are separate types, each with its
     * own overload here.
     */
    void inject(Pair1AltFragment fragment);

    void inject(Pair1LateFragment fragment);

    void inject(Pair2Fragment fragment);

    void inject(SelectDevicesFragment fragment);

    void inject(ConnectRouterWifiFragment fragment);

    void inject(Pair2AltFragment fragment);

    void inject(Pair3Fragment fragment);

    void inject(Pair2LateFragment fragment);
    void inject(Pair3LateFragment fragment);

    void inject(Pair4Fragment fragment);

    void inject(SetupDoneFragment fragment);
}
