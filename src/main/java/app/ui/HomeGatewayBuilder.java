/*
 * Builds the home gateway screens that other parts of the app open, as Intents, fragments and
 * views, and puts presenters on the home gateway screens. Callers take a screen from a provide
 * method. Each screen then passes itself to one of the attach, bind, create, inject or setup
 * methods, which makes a new presenter from the shared dependencies held in the fields and sets it
 * on the screen. The onboarding pages come from page(), which fills their arguments with
 * translated texts. The only state kept between calls is the manage service onboarding presenter:
 * each new one replaces and stops the one before it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.consents.ConsentFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.edithost.EditHostFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.fixedinternethgwheader.FixedInternetHgwHeaderView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.HostDetailsActivity;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcare.HgwSelfcareFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfservicesecurity.SelfServiceSecurityFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.sharewifi.ShareWifiDialogFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.whitelistdevices.WhitelistDeviceFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.OnboardingActivity;
import com.meldalio.oneapp.homegateway.components.onboarding.OnboardingPresenter;
import com.meldalio.oneapp.homegateway.components.onboarding.components.connectionfailed.ConnectionFailedFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.components.connectrouterwifi.ConnectRouterWifiFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.consents.ConsentOnboardingView;
import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegateway.components.success.SuccessActivity;
import com.meldalio.oneapp.homegateway.components.timerules.applytimerule.ApplyTimeRuleFragment;
import com.meldalio.oneapp.homegateway.components.timerules.createtimerule.TimePeriodFragment;
import com.meldalio.oneapp.homegateway.components.timerules.editname.EditTimeRuleNameFragment;
import com.meldalio.oneapp.homegateway.components.timerules.selectdevices.SelectDevicesFragment;
import com.meldalio.oneapp.homegateway.components.timerules.timeruledetail.TimeRuleDetailsActivity;
import com.meldalio.oneapp.homegateway.components.widget.MeshItemView;
import com.meldalio.oneapp.hgwcore.data.IHomeGatewayPreferences;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.Mesh;
import com.meldalio.oneapp.homegatewayinterface.data.response.RouterInfo;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.Lazy;

/**
 * Makes the home gateway screens for the rest of the app and the presenters of the home gateway
 * screens: after the component has injected a screen, the screen hands itself to one of the
 * attach/bind/create/inject methods here, which makes its presenter (with its router and
 * interactor) and sets it on the screen.
 */
public class HomeGatewayBuilder implements BuilderComponent, HgwOnboardingBuilderComponent {

    /**
     * Shared by every presenter and screen made here; the builder keeps them but does not change
     * them.
     */
    protected final IHomeGatewayStream homeGatewayStream;
    protected final Translator translator;
    protected final IHgwDataManager hgwDataManager;
    protected final CryptoHelper coreCipherTool;
    /**
     * Kept lazy: the Lazy wrapper itself is handed to the presenters that need it, so the tracker
     * is created only when one of them asks for it.
     */
    protected final Lazy<EventTracker> eventTracker;
    protected final Lazy<ServiceNavigator> serviceNavigator;
    protected final IHgwDashboardDisplayManager dashboardDisplayManager;
    protected final IHomeGatewayPreferences homeGatewayPreferences;
    protected final IServiceCmsSettingsProvider serviceCmsSettingsProvider;
    /**
     * Resolved only in attach(ConsentOnboardingView), so the settings navigator is not created
     * until the first onboarding view is attached.
     */
    protected final Lazy<SettingsNavigator> settingsNavigator;

    /**
     * The presenter of the onboarding on screen in the manage service screen.
     */
    private app.ui.OnboardingPresenter onboardingPresenter;

    /**
     * The Named qualifier picks which CryptoHelper binding the injector supplies, so the cipher
     * tool must be bound under exactly that name.
     */
    @Inject
    public HomeGatewayBuilder(IHomeGatewayStream homeGatewayStream,
            Translator translator,
            IHgwDataManager hgwDataManager,
            @Named("CoreCipherTool") CryptoHelper coreCipherTool,
            Lazy<EventTracker> eventTracker,
            Lazy<ServiceNavigator> serviceNavigator,
            IHgwDashboardDisplayManager dashboardDisplayManager,
            IHomeGatewayPreferences homeGatewayPreferences,
            IServiceCmsSettingsProvider serviceCmsSettingsProvider,
            Lazy<SettingsNavigator> settingsNavigator) {
        this.homeGatewayStream = homeGatewayStream;
        this.translator = translator;
        this.hgwDataManager = hgwDataManager;
        this.coreCipherTool = coreCipherTool;
        this.eventTracker = eventTracker;
        this.serviceNavigator = serviceNavigator;
        this.dashboardDisplayManager = dashboardDisplayManager;
        this.homeGatewayPreferences = homeGatewayPreferences;
        this.serviceCmsSettingsProvider = serviceCmsSettingsProvider;
        this.settingsNavigator = settingsNavigator;
    }

    // ---- The screens for the rest of the app ----

    /**
     * The home gateway is managed from the services screen (its tab of the fixed internet
     * service); a deep link opens it the same way.
     */
    @Override
    public Intent provideHomeGatewayIntent(Context context, boolean fromDeepLink) {
        // Resolving the lazy navigator here means it is first created on the first call; the
        // context is the only value passed on.
        return serviceNavigator.get().createServiceIntent(context);
    }

    @Override
    public Intent provideSetupGatewayActivity(Context context, String homeId, HashMap<String, String> analyticsData, String productId) {
        // Each value goes in under its own string key; the analytics map travels as a Serializable
        // extra, which a HashMap is.
        return new Intent(context, OnboardingActivity.class)
                .putExtra("Extra.HomeId", homeId)
                .putExtra("Extra.ProductId", productId)
                .putExtra("Extra.AnalyticsData", analyticsData);
    }

    @Override
    public Intent provideHostDetailsActivity(Context context, String homeId, String hostId, String productId,
            HashMap<String, String> analyticsData, boolean wifiSettings) {
        // Arguments are passed in the order newIntent takes them; homeId and hostId are both
        // strings, so swapping them would still compile.
        return HostDetailsActivity.newIntent(context, homeId, hostId, productId, analyticsData, wifiSettings);
    }

    @Override
    public Intent provideTimeRuleDetailActivityIntent(Context context, String homeId, String ruleId, String category,
            HashMap<String, String> analyticsData, boolean fromSettings) {
        // Same pattern as the host details screen: ruleId and category are both strings, so their
        // order must be kept by hand.
        return TimeRuleDetailsActivity.newIntent(context, homeId, ruleId, category, analyticsData, fromSettings);
    }

    @Override
    public Intent provideCampaignPostSuccessScreen(Context context) {
        return new Intent(context, SuccessActivity.class);
    }

    @Override
    public BaseFragment2<?> provideEditHostFragment(Context context, Device device, String homeId, String category,
            HashMap<String, String> analyticsData, boolean fromSettings) {
        // The context parameter is not passed on; the fragment gets only its data.
        return EditHostFragment.newInstance(device, homeId, category, analyticsData, fromSettings);
    }

    /**
     * The devices step of a time rule.
     */
    @Override
    public BaseFragment2<?> provideEditDeviceFragment(Context context, TimeRuleDetailResponse rule, String homeId, String sessionId,
            HashMap<String, String> devicesMap, boolean editing, Device device) {
        // The editing flag and the optional device both go to the fragment; the devices map
        // carries the choices made so far in the rule session.
        return SelectDevicesFragment.newInstance(rule, homeId, sessionId, devicesMap, editing, device);
    }

    @Override
    public BaseFragment2<?> provideTimePeriodFragment(Context context, TimeRuleDetailResponse rule, String homeId, String sessionId,
            HashMap<String, String> devicesMap) {
        // The rule, session and devices map go on unchanged, so the periods step continues the
        // same rule session.
        return TimePeriodFragment.newInstance(rule, homeId, sessionId, devicesMap);
    }

    @Override
    public BaseFragment2<?> provideEditTimeRuleNameFragment(Context context, TimeRuleDetailResponse rule, String homeId, String sessionId,
            HashMap<String, String> devicesMap) {
        return EditTimeRuleNameFragment.newInstance(rule, homeId, sessionId, devicesMap);
    }

    @Override
    public BaseFragment2<?> provideApplyTimeRuleFragment(Context context, String homeId, String ruleId,
            HashMap<String, String> analyticsData, Device device) {
        return ApplyTimeRuleFragment.newInstance(homeId, ruleId, analyticsData, device);
    }

    @Override
    public BaseFragment2<?> provideRouterDetailsFragment(RouterInfo routerInfo) {
        // Built by hand rather than through a factory, so the argument key written below is the
        // only link between this builder and the fragment.
        RouterDetailsFragment fragment = new RouterDetailsFragment();
        Bundle args = new Bundle();
        // putSerializable accepts only a Serializable, so RouterInfo must stay serializable for
        // this line to compile.
        args.putSerializable("RouterDetailsContract.RouterDetails", routerInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseFragment2<?> provideSelfServiceSecurityFragment(String homeId, HgwHomeDetailResponse homeDetail, String name, boolean isAdmin,
            String id, HashMap<String, String> analyticsData, String productId) {
        return SelfServiceSecurityFragment.newInstance(homeId, homeDetail, name, isAdmin, id, analyticsData, productId);
    }

    @Override
    public BaseFragment2<?> provideHgwSelfcareFragment(String homeId, String productId, HgwHomeDetailResponse homeDetail,
            HashMap<String, String> analyticsData, IManageableAsset asset) {
        return HgwSelfcareFragment.newInstance(homeId, productId, homeDetail, analyticsData, asset);
    }

    @Override
    public BaseFragment2<?> provideWhitelistDevicesFragment(String homeId, String productId, HashMap<String, String> analyticsData) {
        return WhitelistDeviceFragment.newInstance(homeId, productId, analyticsData);
    }

    /**
     * The consents of the product's gateway, answered for its home (the product's gateway mapping
     * names it). The asset is one of the profile's, all of which are serializable.
     */
    @Override
    public BaseFragment<?> provideHgwConsentFragment(List<ConsentResponse> consents, String productId, String hgwProductId,
            HashMap<String, String> analyticsData, IManageableAsset asset) {
        // Built by hand: the arguments below are the whole contract with the fragment.
        ConsentFragment fragment = new ConsentFragment();
        Bundle args = new Bundle();
        // productId is used only for this lookup; the fragment gets hgwProductId as its product
        // id.
        HgwProductMapping mapping = hgwDataManager.getHgwProductMapping(productId);
        // The list is wrapped in one ConsentListResponse so that it can travel as a single
        // serializable argument.
        args.putSerializable("EXTRA_CONSENT_RESPONSE", new ConsentListResponse(consents));
        // With no mapping for the product, the home id is null: for example, a product without a
        // gateway mapping opens the consents with a null EXTRA_HOME_ID.
        args.putString("EXTRA_HOME_ID", mapping != null ? mapping.getHomeId() : null);
        args.putString("EXTRA_PRODUCT_ID", hgwProductId);
        args.putSerializable("EXTRA_ANALYTICS_DATA", analyticsData);
        // The cast throws ClassCastException at run time if the asset's class is not serializable.
        args.putSerializable("EXTRA_ASSET", (Serializable) asset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseDialogFragment<?> provideShareWifiDialogFragment(String ssid, String password) {
        // Returns a dialog fragment, not a screen fragment, for the SSID and password given.
        return ShareWifiDialogFragment.newInstance(ssid, password);
    }

    @Override
    public ViewGroup provideExtraDevicesMeshView(Context context, Mesh mesh, boolean isLastItem, boolean isFirstItem) {
        // The first and last flags go to the view, so the caller must work out the item's place in
        // the mesh list.
        return new MeshItemView(context, mesh, isLastItem, isFirstItem);
    }

    @Override
    public ViewGroup provideHgwManageServiceTabHeaderView(Context context, String homeId, View.OnClickListener onClickListener, String label,
            HashMap<String, String> analyticsData, HgwHomeDetailResponse homeDetail, String productId, String category) {
        // A fresh header view is made on each call; the click listener goes to the view unchanged.
        return new FixedInternetHgwHeaderView(context, homeId, onClickListener, label, analyticsData, homeDetail, productId, category);
    }

    @Override
    public ViewGroup provideHomeGatewayOnboardingView(Context context, String homeId, String label, HashMap<String, String> analyticsData,
            String productId, ConsentResponse activationConsent, HashMap<String, String> trackingParams) {
        // Creates the onboarding view only; its presenter is set later, when the view passes
        // itself to attach(ConsentOnboardingView).
        return new ConsentOnboardingView(context, homeId, label, analyticsData, productId, activationConsent, trackingParams);
    }

    // ---- The presenters of the home gateway screens ----

    /** The setup of a gateway: it walks the steps below. */
    @Override
    public void attach(OnboardingActivity activity) {
        // This OnboardingPresenter is the imported one for the setup activity, a different class
        // from the app.ui one kept in the onboardingPresenter field.
        activity.setPresenter(new OnboardingPresenter(activity, homeGatewayStream));
    }

    /** Pairing failed: going on pairs again, cancelling goes back to the welcome step. */
    @Override
    public void attach(ConnectionFailedFragment fragment) {
        // A new presenter is made on each call, so a recreated fragment gets a fresh one.
        fragment.setPresenter(new PairingPresenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void attachView(ConsentFragment fragment) {
        // Gets only the data manager, which the consent screen uses.
        fragment.setPresenter(new ConsentPresenter(fragment, hgwDataManager));
    }

    @Override
    public void attachPresenter(ConsentEulaFragment fragment) {
        // The five consent pages share attachPage, so they all get the same kind of presenter and
        // router.
        attachPage(fragment);
    }

    /** The pair step shown in the service screen's onboarding. */
    @Override
    public void attachPresenter(PairOnboardingFragment fragment) {
        // A step controller rather than a presenter class, but it is set on the fragment the same
        // way.
        fragment.setPresenter(new PairStepController(fragment, translator, homeGatewayStream));
    }

    /** The place step shown in the service screen's onboarding. */
    @Override
    public void bindPresenter(PlaceOnboardingFragment fragment) {
        // Uses the same presenter class as Place1Fragment in the setup flow.
        fragment.setPresenter(new Place1Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void createPresenter(ConsentLinksFragment fragment) {
        attachPage(fragment);
    }

    @Override
    public void createPresenter(ConsentMarketingFragment fragment) {
        attachPage(fragment);
    }

    @Override
    public void createPresenter(ConsentProductFragment fragment) {
        attachPage(fragment);
    }

    @Override
    public void providePresenter(ConsentTermsFragment fragment) {
        attachPage(fragment);
    }

    @Override
    public void setupPresenter(ConsentPrivacyFragment fragment) {
        attachPage(fragment);
    }

    private void attachPage(OnboardingBaseFragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run after the fragment is attached to its host.
        fragment.setPresenter(new ConsentPagePresenter(fragment, new HgwConsentRouter(fragment.requireContext())));
    }

    /**
     * The onboarding in the manage service screen: it walks the steps, a page each. One shown
     * again takes the place of the one before, which stops.
     */
    @Override
    public void attach(ConsentOnboardingView view) {
        // Stops the earlier presenter before it is dropped, so two onboarding presenters never run
        // at once from this builder.
        if (onboardingPresenter != null) {
            onboardingPresenter.onDestroy();
        }
        // The builder passes itself to the router, so the router can reach this builder's methods;
        // the service settings are read now, as they are at attach time.
        app.ui.OnboardingPresenter presenter = new app.ui.OnboardingPresenter(view,
                new OnboardingRouterImpl(view.getContext(), this, settingsNavigator.get()), homeGatewayStream, coreCipherTool,
                dashboardDisplayManager, eventTracker, homeGatewayPreferences, serviceCmsSettingsProvider.getServiceSettings());
        // The field is updated before onCreate, so a later attach stops this presenter even if its
        // start fails partway.
        onboardingPresenter = presenter;
        view.setPresenter(presenter);
        // Starts last, once the view already holds its presenter.
        presenter.onCreate();
    }

    // ---- The pages of the onboarding steps

    @Override
    public OnboardingBaseFragment shortOnboarding(String gatewayId) {
        // The only page given a product id: the gateway id goes in as EXTRA_PRODUCT_ID, while
        // every other page gets null.
        return page(new ConsentProductFragment(), R.string.hgw_onboarding_short_title, R.string.hgw_onboarding_short_description, gatewayId);
    }

    @Override
    public OnboardingBaseFragment intro() {
        // Each step is shown by a consent page class; the step's texts, not the class, decide what
        // it says.
        return page(new ConsentEulaFragment(), R.string.hgw_onboarding_intro_title, R.string.hgw_onboarding_intro_description, null);
    }

    @Override
    public OnboardingBaseFragment settings() {
        // The privacy page class carries the settings step's texts.
        return page(new ConsentPrivacyFragment(), R.string.hgw_onboarding_settings_title, R.string.hgw_onboarding_settings_description, null);
    }

    @Override
    public OnboardingBaseFragment setupMesh() {
        // The terms page class carries the mesh setup step's texts.
        return page(new ConsentTermsFragment(), R.string.hgw_onboarding_mesh_title, R.string.hgw_onboarding_mesh_description, null);
    }

    @Override
    public OnboardingBaseFragment timeRules() {
        // The marketing page class carries the time rules step's texts.
        return page(new ConsentMarketingFragment(), R.string.hgw_onboarding_time_rules_title, R.string.hgw_onboarding_time_rules_description, null);
    }

    @Override
    public OnboardingBaseFragment activation() {
        // this page reads its title and text from its fields
        ConsentLinksFragment fragment = new ConsentLinksFragment();
        // The title and section name are set on the fields before page() adds arguments; the same
        // translations also go into the arguments below.
        fragment.pageTitle = translator.getTranslationString(R.string.hgw_onboarding_activation_title).toString();
        fragment.sectionName = translator.getTranslationString(R.string.hgw_onboarding_activation_description).toString();
        return page(fragment, R.string.hgw_onboarding_activation_title, R.string.hgw_onboarding_activation_description, null);
    }

    /**
     * A new Bundle replaces any arguments the fragment had; a null productId is stored as a null
     * string.
     */
    private OnboardingBaseFragment page(OnboardingBaseFragment fragment, int title, int description, String productId) {
        Bundle args = new Bundle();
        // Translations are read when the page is built, so the page shows the texts of that moment
        // even if the language changes later.
        args.putString(OnboardingBaseFragment.EXTRA_TITLE, translator.getTranslationString(title).toString());
        args.putString(OnboardingBaseFragment.EXTRA_DESCRIPTION, translator.getTranslationString(description).toString());
        args.putString(OnboardingBaseFragment.EXTRA_PRODUCT_ID, productId);
        // Arguments are set on a fresh fragment, before it is added anywhere, as Android requires.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(WelcomeFragment fragment) {
        // A new presenter for each injection; only the manage service onboarding presenter is kept
        // by the builder.
        fragment.setPresenter(new WelcomeSetupPresenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Place1Fragment fragment) {
        // Shares its presenter class with PlaceOnboardingFragment.
        fragment.setPresenter(new Place1Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Place2Fragment fragment) {
        fragment.setPresenter(new Place2Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Place3Fragment fragment) {
        // Both third place fragments use Place3Presenter, so a change to it affects both.
        fragment.setPresenter(new Place3Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Place3Fragment2 fragment) {
        fragment.setPresenter(new Place3Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Place4Fragment fragment) {
        fragment.setPresenter(new Place4Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Plug1Fragment fragment) {
        // The first plug screen gets a step controller; the later plug screens get their own
        // presenters.
        fragment.setPresenter(new PlugStepController(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Plug2Fragment fragment) {
        fragment.setPresenter(new Plug2Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Plug3Fragment fragment) {
        fragment.setPresenter(new Plug3Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Plug4Fragment fragment) {
        fragment.setPresenter(new Plug4Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Pair1Fragment fragment) {
        // Pair1Fragment and Pair1LateFragment share Pair1Presenter.
        fragment.setPresenter(new Pair1Presenter(fragment, translator, homeGatewayStream));
    }

    /** The first pairing screen of the setup. */
    @Override
    public void inject(Pair1AltFragment fragment) {
        fragment.setPresenter(new Pair1Presenter2(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Pair1LateFragment fragment) {
        fragment.setPresenter(new Pair1Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Pair2Fragment fragment) {
        // Takes the same three dependencies as the other setup steps: the view, the translator and
        // the shared stream.
        fragment.setPresenter(new Pair2Presenter(fragment, translator, homeGatewayStream));
    }

    /** The pairing steps over the gateway's Wi-Fi, which can be skipped. */
    @Override
    public void inject(Pair2AltFragment fragment) {
        // Pair2AltFragment and Pair2LateFragment share Pair2WifiPresenter.
        fragment.setPresenter(new Pair2WifiPresenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Pair3Fragment fragment) {
        fragment.setPresenter(new Pair3Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Pair2LateFragment fragment) {
        fragment.setPresenter(new Pair2WifiPresenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Pair3LateFragment fragment) {
        // The late third pairing step gets the Wi-Fi presenter, unlike Pair3Fragment.
        fragment.setPresenter(new Pair3WifiPresenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(Pair4Fragment fragment) {
        fragment.setPresenter(new Pair4Presenter(fragment, translator, homeGatewayStream));
    }

    @Override
    public void inject(SetupDoneFragment fragment) {
        // The last setup screen gets its presenter the same way as the steps before it.
        fragment.setPresenter(new SetupDonePresenter(fragment, translator, homeGatewayStream));
    }

    /** Connecting the phone to the gateway's Wi-Fi, the pairing step with a skip. */
    @Override
    public void inject(ConnectRouterWifiFragment fragment) {
        // Uses Pair1ConnectPresenter, a presenter class no other screen here gets.
        fragment.setPresenter(new Pair1ConnectPresenter(fragment, translator, homeGatewayStream));
    }

    /** The devices step of a time rule; it goes on to the periods and name steps. */
    @Override
    public void inject(SelectDevicesFragment fragment) {
        // The router needs an attached fragment because of requireContext; a new interactor is
        // made for each injection, and the event tracker is passed still lazy.
        fragment.setPresenter(new SelectDevicesPresenter(fragment, new HgwRouter(fragment.requireContext(), this),
                new DeviceListInteractor2(hgwDataManager), coreCipherTool, eventTracker));
    }
}
