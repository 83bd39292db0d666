/*
 * Declares the injector contract for the home gateway screens. It has one void inject overload per
 * target class, two provision methods, getBuilder and getRouter2, and four default aliases.
 * Callers reach it through HomeGatewayComponent, which HomeGatewayComponentHolder stores. They
 * pass an object that already exists, and its members are filled in place because nothing is
 * returned. All overloads share one name, so the Java compiler chooses among them by the
 * argument's declared type. The default methods only rename four of those calls.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.manageservice.components.consents.ConsentFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.edithost.EditHostFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.fixedinternethgwheader.FixedInternetHgwHeaderView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.HostDetailsActivity;
import com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.elements.ConnectedDeviceItemView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.elements.TimeRuleView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcare.HgwSelfcareFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.SelfCareHgwHostsActivity;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements.ConnectedDevceHeaderListItemView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfservicesecurity.SelfServiceSecurityFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.sharewifi.ShareWifiDialogFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.whitelistdevices.WhitelistDeviceFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.service.InternetStatusService;
import com.meldalio.oneapp.homegateway.components.onboarding.OnboardingActivity;
import com.meldalio.oneapp.homegateway.components.onboarding.components.connectionfailed.ConnectionFailedFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.components.connectrouterwifi.ConnectRouterWifiFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.components.setupBottomSheet.CheckManualBottomSheetFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.components.setupBottomSheet.SetupBottomSheetFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.components.setupinterrupted.SetupInterruptedFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.consents.ConsentOnboardingView;
import com.meldalio.oneapp.homegateway.components.success.SuccessActivity;
import com.meldalio.oneapp.homegateway.components.timerules.applytimerule.ApplyTimeRuleFragment;
import com.meldalio.oneapp.homegateway.components.timerules.createtimerule.TimePeriodFragment;
import com.meldalio.oneapp.homegateway.components.timerules.editname.EditTimeRuleNameFragment;
import com.meldalio.oneapp.homegateway.components.timerules.element.SuggestedTimeRuleView;
import com.meldalio.oneapp.homegateway.components.timerules.element.TimeRuleItemView;
import com.meldalio.oneapp.homegateway.components.timerules.managetimerule.ManageTimeRuleActivity;
import com.meldalio.oneapp.homegateway.components.timerules.selectdevices.SelectDevicesFragment;
import com.meldalio.oneapp.homegateway.components.timerules.timeruledetail.TimeRuleDetailsActivity;
import com.meldalio.oneapp.homegateway.components.widget.DailyTimeItemView;
import com.meldalio.oneapp.homegateway.components.widget.DeviceItemView;
import com.meldalio.oneapp.homegateway.components.widget.MeshItemView;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

/**
 * A class with no overload here cannot be passed to inject, and a reference declared as a
 * supertype matches no overload unless that supertype itself has one.
 */
public interface HomeGatewaySubcomponent {

    void inject(ConsentFragment target);

    void inject(ConnectedDeviceItemView target);

    void inject(SelfCareHgwHostsActivity target);

    void inject(ConnectedDevceHeaderListItemView target);

    void inject(OnboardingActivity target);

    void inject(ApplyTimeRuleFragment target);

    void inject(HgwHostLongSubtextView target);

    void inject(ConsentTermsFragment target);

    void inject(Place4Fragment target);

    void inject(Plug3Fragment target);

    void inject(ConsentEulaFragment target);

    void inject(Pair2LateFragment target);

    void inject(ConsentLinksFragment target);

    void inject(ConsentPrivacyFragment target);

    void inject(WhitelistView target);

    void inject(Pair4Fragment target);

    void inject(Pair1Fragment target);

    void inject(Place3Fragment target);

    void inject(HostDetailsActivity target);

    /**
     * Named with its full package, so this overload takes the homegateway HostDetailsFragment even
     * if another class with that simple name is in scope.
     */
    void inject(com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.HostDetailsFragment target);

    void inject(CheckManualBottomSheetFragment target);

    void inject(SuggestedTimeRuleView target);

    void inject(Place1Fragment target);

    void inject(HostSetupView target);

    void inject(Plug4Fragment target);

    void inject(PlaceOnboardingFragment target);

    void inject(Pair3Fragment target);

    void inject(HgwHostSubtextView target);

    void inject(HostDetailsView target);

    void inject(Pair3LateFragment target);

    void inject(DeviceSelectionView target);

    void inject(FixedInternetHgwHeaderView target);

    void inject(TimeRuleView target);

    void inject(ConnectRouterWifiFragment target);

    void inject(ConsentOnboardingView target);

    void inject(TimePeriodFragment target);

    void inject(EditTimeRuleNameFragment target);

    void inject(ManageTimeRuleActivity target);

    /**
     * TimeRuleDetailsActivity_MembersInjector has static setters for this activity's
     * mHgwDataManager and mBuilder fields.
     */
    void inject(TimeRuleDetailsActivity target);

    void inject(Pair1LateFragment target);

    void inject(Pair1AltFragment target);

    void inject(DeviceSelectionFragment target);

    void inject(TimeRuleListView target);

    void inject(ConsentMarketingFragment target);

    void inject(WelcomeFragment target);

    void inject(HostStatusView target);

    /**
     * Place3Fragment and Place3Fragment2 are separate overloads, so the call site's declared type
     * decides which one runs.
     */
    void inject(Place3Fragment2 target);

    void inject(ConsentProductFragment target);

    void inject(WhitelistItemView target);

    void inject(RouterDetailsFragment target);

    void inject(EditHostFragment target);

    void inject(WhitelistDeviceFragment target);

    void inject(ConnectionFailedFragment target);

    void inject(SetupBottomSheetFragment target);

    void inject(SelectDevicesFragment target);

    /**
     * DailyTimeItemView, DeviceItemView and MeshItemView each have a mLanguageService field that
     * their _MembersInjector helper in this package sets.
     */
    void inject(DailyTimeItemView target);

    void inject(DeviceItemView target);

    void inject(HostListFragment target);

    void inject(Pair2Fragment target);

    void inject(Pair2AltFragment target);

    void inject(SetupDoneFragment target);

    void inject(Plug1Fragment target);

    void inject(PairOnboardingFragment target);

    /**
     * Provision method that returns the IHomeGatewayBuilder from the graph to code that needs the
     * builder without being an injection target.
     */
    IHomeGatewayBuilder getBuilder();

    /**
     * Provision method returning an IntentFactory; no target object is needed.
     */
    IntentFactory getRouter2();

    /**
     * The overloads from here on follow the same rules as those above; where an overload sits in
     * the interface has no effect on which one a call resolves to.
     */
    void inject(HgwSelfcareFragment target);

    void inject(SelfServiceSecurityFragment target);

    void inject(ShareWifiDialogFragment target);

    void inject(InternetStatusService target);

    void inject(SetupInterruptedFragment target);

    void inject(SuccessActivity target);

    void inject(TimeRuleItemView target);

    void inject(MeshItemView target);

    void inject(CreateTimeRuleUseCase target);

    void inject(Plug2Fragment target);

    void inject(TimeRuleItemFragment target);

    void inject(TimeRuleEditorFragment target);

    void inject(WifiNameView target);

    void inject(Place2Fragment target);

    /**
     * Last overload; the default methods below add names, not targets.
     */
    void inject(WifiShareView target);

    /*
     * Some onboarding screens call the injection under these names; each fills the same fields as
     * inject for that type.
     */

    default void injectFragment(ConsentProductFragment target) {
        // Resolves to the abstract inject(ConsentProductFragment) because target's declared type
        // is that class, so this default never calls itself and adds no work.
        inject(target);
    }

    default void injectFragment(PlaceOnboardingFragment target) {
        // Resolves to inject(PlaceOnboardingFragment) by the same declared-type rule.
        inject(target);
    }

    default void injectScreen(ConsentMarketingFragment target) {
        // Resolves to the inject overload for ConsentMarketingFragment, not to injectScreen, so
        // the call cannot loop.
        inject(target);
    }

    default void injectScreen(PairOnboardingFragment target) {
        // Resolves to inject(PairOnboardingFragment) in the same way.
        inject(target);
    }
}
