/*
 * Runs the service detail screen for one service. onCreate builds the row of card buttons and,
 * when the home gateway section applies, subscribes to the consent-change and home-detail streams.
 * onAssetLoaded receives the loaded asset, product and bundle. It either renders them at once
 * through renderProduct or, for home gateway services, first requests consents or gateway data,
 * and onConsentListLoaded or onHomeGatewayLoaded then decide whether to render, show the
 * onboarding container or offer consents. renderProduct builds the notification cards in a fixed
 * priority order, attaches the home gateway container or sets the category, and replays any screen
 * named by the view state. The fields product, asset, bundle, consentResponses, homeDetailResponse
 * and notificationItems are shared by these callbacks and by the package-private handlers the
 * click listeners call back, so most public methods expect a product to have been loaded.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.ConsumptionPageCallbacks;

import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.bannerinterface.ServiceCmsNotification;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettingsProvider;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.AppCardButton;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.hgwcore.data.IHomeGatewayPreferences;
import com.meldalio.oneapp.homegatewayinterface.HgwOnboardingStep;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdatePasswordRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.CapabilityValue;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentGroup;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.WifiBand;
import com.meldalio.oneapp.homegatewayinterface.data.response.WifiData;
import com.meldalio.oneapp.homegatewayinterface.error.IgnoreTransactionException;
import com.meldalio.oneapp.homegatewayinterface.error.NetworkDisconnectedException;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;
import com.meldalio.oneapp.service.api.response.ProductOrderResponse;
import com.meldalio.oneapp.service.components.manageservice.components.consumptionpage.ManageServiceConsumptionPageFragment;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.ReconnectServiceResponse;
import com.meldalio.oneapp.service.data.entities.service.ServiceOnboardingNotification;
import com.meldalio.oneapp.service.data.entities.service.ServiceOutage;
import com.meldalio.oneapp.service.data.entities.service.details.ActualSpendingContainer;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.JuvoStatusContainer;
import com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer;
import com.meldalio.oneapp.service.elements.ServiceDetailNotificationItemView;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import com.meldalio.oneapp.serviceinterface.data.ServiceDetailNotificationType;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.BundleType;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade;
import com.meldalio.oneapp.serviceinterface.data.entities.service.BusinessProcess;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceEligibility;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Completable;

import okhttp3.CacheManager;

/**
 * A {@link BasePresenter3} displaying the Manage Service use case.
 */

public final class ManageServicePresenter2
        extends BasePresenter3<ManageServiceContracts2.ManageServiceScreen, ManageServiceContracts2.ManageServiceDetailView, ManageServiceContracts2.ManageServiceActions>
        implements ManageServiceContracts2.ManageServicePresenter {

    /**
     * Source of every user-visible string: plain texts come from getTranslationString and
     * parameterised ones from getFormattedTranslation, both keyed by StringIds constants.
     */
    protected Translator translator;
    /**
     * Feature flags and CMS configuration. They are read again on every call rather than copied,
     * so a render reflects the settings as they stand at that moment.
     */
    protected IServiceCmsSettings serviceCmsSettings;
    protected final ServiceBuilder fragmentFactory;
    /**
     * Key holder passed to CryptoSafe for decrypting the view label in onCreate and for encrypting
     * service ids and phone numbers placed in analytics events.
     */
    protected CryptoHelper encryptor;
    /**
     * Used for one thing: dropping the "hgw_home" group in onHgwActivationResult before the
     * gateway data is requested again.
     */
    private final CacheManager cacheManager;
    protected ProfileRepository productIconLoader;
    /**
     * Receives every analytics event, through submit, trackPair or trackNamedEvent depending on
     * the event family.
     */
    protected EventTracker analyticsTracker;
    protected Sha256Hasher hasher;
    /**
     * Formats dates with a pattern that is itself a translated string (DATE_FORMAT or
     * EXPECTED_DATE_LABEL), so the date layout follows the language.
     */
    protected DateFormatUtil fieldFormatter;
    /**
     * The service being shown. It is null until onAssetLoaded runs, and many handlers dereference
     * it directly, so they must not be reached before the first load.
     */
    protected DetailedProduct product;
    /**
     * Lookup source for gateway data keyed by home code, label or product id: product mappings,
     * icon URLs, capability lists and the stored home activation consent.
     */
    final IHgwDataManager hgwDataManager;
    /**
     * Consents from the last non-empty consent list, set only in onConsentListLoaded. It stays
     * null until then, and getActivationConsent and hasPendingConsent treat null as having no
     * consents.
     */
    private List<ConsentResponse> consentResponses;
    /**
     * Last status seen on the home-detail stream (SUCCESS, ERROR or LOADING). It is null before
     * the first emission and is handed to the overview fragment in getFragment.
     */
    protected StreamData.Status statusValue;
    /**
     * Latest home detail from the gateway stream. It is cleared when a successful emission carries
     * no name and when the activation consent is revoked, and it is passed as-is, possibly null,
     * to the gateway views.
     */
    HgwHomeDetailResponse homeDetailResponse;
    protected ManageableAsset asset;
    /**
     * Kept so that later re-renders (setEditable, onRetry, onHgwActivationResult,
     * onConsentListLoaded) reuse the same asset, product and bundle triple that onAssetLoaded
     * received.
     */
    private Bundle bundle;
    /**
     * The one subscription to the onboarding-step stream. showHgwOnboarding removes the old one
     * from the composite before adding its replacement, so repeated onboarding does not stack
     * listeners.
     */
    private Disposable onboardingScreenDisposable;

    /**
     * Notification cards from the last buildNotifications run, in priority order. Item 0 is added
     * to the view at once, the rest when showLoader runs, and getPageIndex reports the count.
     */
    List<ServiceDetailNotificationItemView.ViewModel> notificationItems = new ArrayList<>();
    /**
     * Supplies the contextual help response. It can be null, and every caller checks for that
     * before asking for a TV or credit-balance item.
     */
    private final AppConfigProvider contextualHelpProvider;
    private final ContextualHelpAnalytics contextualHelpTracker;

    /**
     * Gateway streams for consent changes, home detail and password-change status. It also carries
     * emitHgwConsentChange, which showError uses to announce a granted consent.
     */
    private final IHomeGatewayV2Stream homeGatewayV2Stream;

    /**
     * Carries the current onboarding step and progress as a pair. showHgwOnboarding and
     * setExpanded push into it, and onOnboardingScreenChanged renders what it emits.
     */
    private final IHomeGatewayStream homeGatewayStream;

    /**
     * Persists, per product id, whether gateway onboarding has been completed. It is read to
     * choose between onboarding and direct rendering, and for the hgw_onboarded analytics value.
     */
    private final IHomeGatewayPreferences homeGatewayPreferences;

    private final IPaymentSettings paymentSettings;

    /**
     * Gate for the home gateway section: isSaving asks it whether the dashboard may be shown and
     * whether a given home code or label may be viewed.
     */
    private final IHgwDashboardDisplayManager dashboardDisplayManager;

    private final IMarketingCmsSettingsProvider marketingCmsSettingsProvider;

    private final IBillingSettingsProvider billingSettingsProvider;

    /**
     * Only stores the collaborators. Note that the base class receives the router before the
     * actions, unlike the order of this parameter list. No view calls or subscriptions are made
     * here; that work starts in onCreate.
     */
    public ManageServicePresenter2(ManageServiceContracts2.ManageServiceScreen view,
                                  ManageServiceContracts2.ManageServiceActions actions,
                                  ManageServiceContracts2.ManageServiceDetailView router,
                                  Translator translator,
                                  IServiceCmsSettings cmsSettings,
                                  ServiceBuilder builder,
                                  CryptoHelper encryptor,
                                  IMarketingCmsSettingsProvider marketingCmsSettingsProvider,
                                  ProfileRepository productIconLoader,
                                  EventTracker analyticsTracker,
                                  DateFormatUtil fieldFormatter,
                                  IPaymentSettings paymentSettings,
                                  Sha256Hasher hasher,
                                  IHomeGatewayStream homeGatewayStream,
                                  IBillingSettingsProvider billingSettingsProvider,
                                  IHgwDashboardDisplayManager dashboardDisplayManager,
                                  IHomeGatewayV2Stream homeGatewayV2Stream,
                                  IHgwDataManager hgwDataManager,
                                  IHomeGatewayPreferences homeGatewayPreferences,
                                  CacheManager cacheManager,
                                  AppConfigProvider contextualHelpProvider,
                                  ContextualHelpAnalytics contextualHelpTracker) {
        super(view, router, actions);
        this.translator = translator;
        serviceCmsSettings = cmsSettings;
        fragmentFactory = builder;
        this.encryptor = encryptor;
        this.marketingCmsSettingsProvider = marketingCmsSettingsProvider;
        this.productIconLoader = productIconLoader;
        this.analyticsTracker = analyticsTracker;
        this.fieldFormatter = fieldFormatter;
        this.paymentSettings = paymentSettings;
        this.hasher = hasher;
        this.homeGatewayStream = homeGatewayStream;
        this.billingSettingsProvider = billingSettingsProvider;
        this.dashboardDisplayManager = dashboardDisplayManager;
        this.homeGatewayV2Stream = homeGatewayV2Stream;
        this.hgwDataManager = hgwDataManager;
        this.homeGatewayPreferences = homeGatewayPreferences;
        this.cacheManager = cacheManager;
        this.contextualHelpProvider = contextualHelpProvider;
        this.contextualHelpTracker = contextualHelpTracker;
    }

    /**
     * Prepares the screen once the base class has set up: checks the label, starts the interactor,
     * builds the card buttons and, for gateway services, subscribes to the gateway streams.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        // When expanded, the view's label must decrypt to a non-empty string. Otherwise the screen
        // finishes and the method returns before the interactor starts or any button is built.
        if (mView.isExpanded()) {
            String decryptSafe = CryptoSafe.decryptSafe(encryptor, mView.getLabel(), true);
            if (decryptSafe == null || decryptSafe.isEmpty()) {
                mView.finish();
                return;
            }
            mView.setMessage(CryptoSafe.decryptSafe(encryptor, mView.getLabel(), true));
        }
        // Reached only when the label check above passed or was not needed, so a finishing screen
        // never starts loading.
        mInteractor.init();
        // The TV help button is clickable only for a "ProductType.FixedTV" subtitle when the help
        // response has a TV item. When the response is null, the clickable state is not touched.
        if ("ProductType.FixedTV".equals(mView.getSubtitle()) && contextualHelpProvider.getContextualHelp() != null) {
            mView.setClickable(contextualHelpProvider.getContextualHelp().getContextualHelpItem(ContextualHelpItemType.TV) != null);
        }
        // True only for MOBILE_PREPAID. Prepaid gets four buttons (top-up, btn2, btn3, btn4) at
        // weight 0.5 each; every other category gets three buttons at weight 0.33, so btn3 is left
        // out.
        boolean needTwoBtnsForButtonSection = mView.getStatusInfo() != null && mView.getStatusInfo().equals(AssetCategory.MOBILE_PREPAID);
        List<AppCardButton> buttonList = new ArrayList<>();
        AppCardButton btn1 = new AppCardButton(mView.getViewContext(), needTwoBtnsForButtonSection);
        btn1.setIcon(mView.getViewContext().getDrawable(Drawable2.TOP_UP_ICON));
        btn1.setTitle(translator.getTranslationString(StringIds.TOP_UP_TITLE));
        btn1.setDescription(translator.getTranslationString(StringIds.TOP_UP_DESCRIPTION));
        buttonList.add(btn1);
        // The top-up button forwards its clicks to this presenter through SupportClickHandler.
        btn1.setOClickListener(new SupportClickHandler(this));
        // With width 0, LinearLayout splits the row width by weight, so three buttons of 0.33 take
        // about a third each.
        LinearLayout.LayoutParams btn1Params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, needTwoBtnsForButtonSection ? 0.5f : 0.33f);
        btn1.setLayoutParams(btn1Params);

        AppCardButton btn2 = new AppCardButton(mView.getViewContext(), needTwoBtnsForButtonSection);
        btn2.setIcon(mView.getViewContext().getDrawable(Drawable2.BUTTON1_ICON));
        btn2.setTitle(translator.getTranslationString(StringIds.BUTTON1_TITLE));

        // The second button's description depends on the screen category. A null category uses the
        // postpaid text, and a category outside the switch (for example SUBSCRIPTION_SERVICE)
        // leaves the description null.
        AssetCategory btn2Category = mView.getStatusInfo();
        CharSequence btn2Text = null;
        if (btn2Category == null) {
            btn2Text = translator.getTranslationString(StringIds.BUTTON1_POSTPAID_TEXT);
        } else {
            switch (btn2Category) {
                case MOBILE_POSTPAID:
                    btn2Text = translator.getTranslationString(StringIds.BUTTON1_POSTPAID_TEXT);
                    break;
                case MOBILE_INTERNET:
                    btn2Text = translator.getTranslationString(StringIds.BUTTON1_INTERNET_TEXT);
                    break;
                case MOBILE_PREPAID:
                    btn2Text = translator.getTranslationString(StringIds.BUTTON1_PREPAID_TEXT);
                    break;
                case FIXED_VOICE:
                    btn2Text = translator.getTranslationString(StringIds.BUTTON1_FIXED_VOICE_TEXT);
                    break;
                case FIXED_INTERNET:
                    btn2Text = translator.getTranslationString(StringIds.BUTTON1_FIXED_INTERNET_TEXT);
                    break;
                case TV:
                    btn2Text = translator.getTranslationString(StringIds.BUTTON1_TV_TEXT);
                    break;
                case ICT_CLOUD:
                    btn2Text = translator.getTranslationString(StringIds.BUTTON1_ICT_TEXT);
                    break;
                default:
                    break;
            }
        }

        btn2.setDescription(btn2Text);
        buttonList.add(btn2);

        LinearLayout.LayoutParams btn2Params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, needTwoBtnsForButtonSection ? 0.5f : 0.33f);
        btn2.setLayoutParams(btn2Params);
        // The extra button exists only in the prepaid layout, and its clicks go to
        // RetryClickHandler.
        if (needTwoBtnsForButtonSection) {
            AppCardButton btn3 = new AppCardButton(mView.getViewContext(), true);
            btn3.setIcon(mView.getViewContext().getDrawable(Drawable2.BUTTON2_ICON));
            btn3.setTitle(translator.getTranslationString(StringIds.BUTTON2_TITLE));
            btn3.setDescription(translator.getTranslationString(StringIds.BUTTON2_DESCRIPTION));
            buttonList.add(btn3);
            btn3.setOClickListener(new RetryClickHandler(this));
            LinearLayout.LayoutParams btn3Params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f);
            btn3.setLayoutParams(btn3Params);
        }

        // The fourth button follows the same category switch, except that both internet categories
        // switch to the gateway text when isSaving() is true.
        AppCardButton btn4 = new AppCardButton(mView.getViewContext(), needTwoBtnsForButtonSection);
        btn4.setIcon(mView.getViewContext().getDrawable(Drawable2.BUTTON3_ICON));
        btn4.setTitle(translator.getTranslationString(StringIds.BUTTON3_TITLE));
        AssetCategory btn4Category = mView.getStatusInfo();
        CharSequence btn4Text = null;
        if (btn4Category == null) {
            btn4Text = translator.getTranslationString(StringIds.BUTTON3_POSTPAID_TEXT);
        } else {
            switch (btn4Category) {
                case MOBILE_POSTPAID:
                    btn4Text = translator.getTranslationString(StringIds.BUTTON3_POSTPAID_TEXT);
                    break;
                case MOBILE_INTERNET:
                    // At this point product is still null, so isSaving() takes its "no product
                    // yet" branch and does not ask canHGWBeViewedWithoutHomeId.
                    if (isSaving()) {
                        btn4Text = translator.getTranslationString(StringIds.BUTTON3_INTERNET_HGW_TEXT);
                    } else {
                        btn4Text = translator.getTranslationString(StringIds.BUTTON3_INTERNET_TEXT);
                    }
                    break;
                case MOBILE_PREPAID:
                    btn4Text = translator.getTranslationString(StringIds.BUTTON3_PREPAID_TEXT);
                    break;
                case FIXED_VOICE:
                    btn4Text = translator.getTranslationString(StringIds.BUTTON3_FIXED_VOICE_TEXT);
                    break;
                case FIXED_INTERNET:
                    if (isSaving()) {
                        btn4Text = translator.getTranslationString(StringIds.BUTTON3_INTERNET_HGW_TEXT);
                    } else {
                        btn4Text = translator.getTranslationString(StringIds.BUTTON3_FIXED_INTERNET_TEXT);
                    }
                    break;
                case TV:
                    btn4Text = translator.getTranslationString(StringIds.BUTTON3_TV_TEXT);
                    break;
                case ICT_CLOUD:
                    btn4Text = translator.getTranslationString(StringIds.BUTTON3_ICT_TEXT);
                    break;
                default:
                    break;
            }
        }
        btn4.setDescription(btn4Text);
        buttonList.add(btn4);
        btn4.setOClickListener(new ContactClickHandler(this));
        LinearLayout.LayoutParams btn4Params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, needTwoBtnsForButtonSection ? 0.5f : 0.33f);
        btn4.setLayoutParams(btn4Params);
        // Buttons are handed over in display order: top-up, btn2, then btn3 when present, then
        // btn4.
        mView.setButtons(buttonList);


        // Registered only if the gateway section applies when the screen is created. The filter
        // passes only emissions whose second value is false, which are treated as the consent
        // being withdrawn.
        if (isSaving()) {
            mCompositeDisposable.add(
                    homeGatewayV2Stream
                            .hgwConsentChangeSubject()
                            .filter(pair -> !pair.getSecond())
                            .subscribe(pair -> {
                                // Clears the header and the cached home detail before re-running
                                // the activation flow, so the gateway views are rebuilt without
                                // the old detail.
                                mView.setHeader((String) null);
                                homeDetailResponse = null;
                                onHgwActivationResult();
                            }));
        }

        if (isSaving()) {
            // Home-detail updates are delivered on the main thread because onHomeDetailChanged
            // touches the view and the router.
            mCompositeDisposable.add(homeGatewayV2Stream.hgwHomeDetailResponseChangeSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onHomeDetailChanged)
            );
        }
    }

    /**
     * Leaving the screen collapses the view and nothing else; subscriptions stay in the composite.
     */
    @Override
    public final void onStop() {
        mView.collapse();
    }

    /**
     * Shows the devices bought with an instalment plan: a single device opens its summary, and two
     * or more, or an empty list, open the list screen. A null list does nothing. Needs a loaded
     * product.
     */
    @Override
    public final void clearSelection() {
        if (product.getDevicesWithEmiContainer() == null) {
            return;
        }
        if (product.getDevicesWithEmiContainer().size() == 1) {
            mRouter.showProductSummary(product.getDevicesWithEmiContainer().get(0));
        } else {
            mRouter.showProducts(product.getDevicesWithEmiContainer());
        }
    }

    @Override
    public final String getTitle() {
        return mView.getLabel();
    }

    @Override
    public final AssetCategory getStatus2() {
        return mView.getStatusInfo();
    }

    /**
     * Opens the top-up flow for the loaded service and records the "manage_service_top_up_cta"
     * event with a translated label.
     */
    @Override
    public final void onBack() {
        mRouter.showTextPair(product.getId(), product.getName());
        AnalyticsEvent event = AnalyticsEvent.create();
        event.params.put("label", translator.getTranslationString(StringIds.TOP_UP_ANALYTICS_LABEL).toString());
        analyticsTracker.submit("manage_service_top_up_cta", event);
    }

    /**
     * The id passed in through the view wins; otherwise the loaded product's id is used. Returns
     * null when neither exists, which isSaving reads as "no gateway product".
     */
    final String getHgwProductId() {
        if (mView.getHgwProductId() != null) {
            return mView.getHgwProductId();
        }
        if (product != null && product.getHgwProductId() != null) {
            return product.getHgwProductId();
        }
        return null;
    }

    /**
     * Same precedence as getHgwProductId but for the encrypted id. Callers pass this one to the
     * interactor when it exists and fall back to the plain id.
     */
    private String getEncryptedHgwProductId() {
        if (mView.getCurrency() != null) {
            return mView.getCurrency();
        }
        if (product != null && product.getEncryptedHgwProductId() != null) {
            return product.getEncryptedHgwProductId();
        }
        return null;
    }

    /**
     * Entry point for loaded data. For non-gateway services the product renders at once with
     * shouldReloadProduct true, so no gateway container is attached. Gateway services with
     * consents enabled request consent data first and render later. Without consents, the gateway
     * action is requested and the product renders with the gateway container.
     */
    @Override
    public final void onAssetLoaded(ManageableAsset asset, DetailedProduct product, Bundle bundle) {
        boolean hgwEligibility = false;
        this.asset = asset;
        this.product = product;
        this.bundle = bundle;
        if (!isSaving()) {
            renderProduct(asset, product, bundle, true);
        } else {
            hgwEligibility = true;
            if (serviceCmsSettings.enableHgwConsent()) {
                // A known product mapping for this product id sends the flow through consent
                // loading. Otherwise the interactor is given both gateway ids to resolve the
                // bundle.
                if(hgwDataManager.getHgwProductMapping(product.getId()) != null) {
                    mInteractor.openAssetDetail(asset, product, bundle, product.getId());
                } else {
                    mInteractor.openAssetBundle(asset, product, bundle, getHgwProductId(), getEncryptedHgwProductId());
                }

            } else {
                // The encrypted gateway id is preferred; the plain id is used only when no
                // encrypted one exists.
                mInteractor.openAssetAction(asset, product, mView.getCode(), getEncryptedHgwProductId() != null ? getEncryptedHgwProductId() : getHgwProductId());
                renderProduct(asset, product, bundle, false);
            }
        }
        if ("ProductType.FixedTV".equals(mView.getSubtitle()) && contextualHelpProvider.getContextualHelp() != null) {
            showContextualHelp(ContextualHelpItemType.TV);
        }
        // Copied into a final local so the analytics block below reports whether the gateway
        // branch was taken; it equals isSaving() at load time.
        boolean finalHgwEligibility = hgwEligibility;

        AnalyticsEvent musicEvent = new AnalyticsEvent();
        // The service attributes event carries the encrypted asset id, the product type name when
        // a category exists, and, for a non-empty asset name, its SHA-256 hash and encrypted form.
        // The event key is the hashed asset id.
        String encryptedSid = CryptoSafe.encryptSafe(encryptor, this.asset.getId(), true);
        musicEvent.params.put("SID_Encrypted", encryptedSid);
        if (this.asset.getCategory() != null)
            musicEvent.params.put("category", ProfileMapper.toProductTypeName(this.asset.getCategory()));

        String msisdn = this.asset.getName();
        if (msisdn != null && !msisdn.isEmpty()) {
            String hashMSISDN = Sha256Hasher.hashSha256(this.asset.getName());
            musicEvent.params.put("MSISDN_ID", hashMSISDN);
            String encryptedMSISDN = CryptoSafe.encryptSafe(encryptor, this.asset.getName(), true);
            musicEvent.params.put("MSISDN_Encrypted", encryptedMSISDN);
        }
        // Example: a fixed internet service for which isSaving() was true reports hgw_eligible
        // "yes"; every other service reports "no".
        String finalStr = finalHgwEligibility ? "yes" : "no";
        musicEvent.params.put("hgw_eligible", finalStr);
        analyticsTracker.trackNamedEvent("SERVICE_ATTRIBUTES", "HGW", Sha256Hasher.hashSha256(this.asset.getId()), musicEvent);

        // Extra product sections are requested only when the view has a footer.
        if (mView.getFooter() != null) {
            mRouter.showProductExtras(product, mView.getStatusType(), mView.getExtraData());
        }
    }

    /**
     * A gateway answer with at least one capability continues to consent loading for the product.
     * A null capability object, a null list or an empty list resets and recreates the view
     * instead.
     */
    @Override
    public final void onHomeGatewayLoaded(ManageableAsset asset, DetailedProduct product, Bundle bundle, HgwHomeResponse hgwHomeResponse) {
        if (hgwHomeResponse.getCapability() != null && hgwHomeResponse.getCapability().getCapabilities() != null && hgwHomeResponse.getCapability().getCapabilities().size() != 0) {
            mInteractor.openAssetDetail(asset, product, bundle, product.getId());
        } else {
            mView.resetView();
            mView.recreate();
        }
    }

    /**
     * Fills the view from the loaded data. shouldReloadProduct true skips
     * showHomeGatewayOrCategory, so neither the gateway container nor the category status is set.
     * Notifications are built before the product flags and the entry button, and any screen named
     * by the view state is opened last, once the product is in place.
     */
    private void renderProduct(ManageableAsset asset, DetailedProduct product, Bundle bundle, boolean shouldReloadProduct) {
        this.product = product;
        this.asset = asset;
        this.bundle = bundle;
        mView.hideLoading();
        // Refreshing is enabled whenever add-ons are available; see isAddonAvailable.
        mView.setRefreshing(isAddonAvailable());
        mView.setDescription(product.getAdditionalDescription());
        mView.setFocusedProduct(product);
        this.product = product;
        this.asset = asset;
        this.bundle = bundle;
        getHgwProductId();
        if ("ProductType.FixedTV".equals(mView.getSubtitle()) && contextualHelpProvider.getContextualHelp() != null) {
            showContextualHelp(ContextualHelpItemType.TV);
        }
        // Rebuilds notificationItems and adds the first card to the view. It must run after
        // product is assigned, because the tariff texts read the field.
        buildNotifications(product);
        // The product is marked checked only when a bundle exists and its type is the MAGENTA_1
        // constant; a null bundle marks it unchecked.
        mView.setProductChecked(product, bundle != null && bundle.getType() == BundleType.MAGENTA_1);
        mView.showDetail(product);
        mView.updateProductFlags(product, serviceCmsSettings.isShowTotalCreditBalanceEnabled(), serviceCmsSettings.isShowMultiplePrepaidExpiryDate());

        mView.bindProduct(product);
        // With this CMS flag on, the detail section is hidden and the product block is refreshed.
        if (serviceCmsSettings.isEnableJuvo()) {
            mView.hideDetail(product);
            mView.updateProduct(product);
        }
        // Passes two flags to the view: the CMS flag checked above, and whether top-up payment
        // methods are disabled.
        mView.showProductFlags(product, serviceCmsSettings.isEnableJuvo(), paymentSettings.getTopupPaymentMethods().isTopUpPaymentMethodDisabled());

        // Example: with the billing flag on and three devices, the text is DEVICES_WITH_EMI_FORMAT
        // formatted with 3; with one device, it is that device's name. A null or empty list sets
        // no text.
        if (billingSettingsProvider.getBillingSettings().isShowDeviceWithEMI() &&
                product.getDevicesWithEmiContainer() != null && !product.getDevicesWithEmiContainer().isEmpty()) {
            CharSequence devicesEmiDescriptionTxt;
            if (product.getDevicesWithEmiContainer().size() == 1) {
                devicesEmiDescriptionTxt = product.getDevicesWithEmiContainer().get(0).getName();
            } else {
                devicesEmiDescriptionTxt = translator
                        .getFormattedTranslation(StringIds.DEVICES_WITH_EMI_FORMAT,
                                                product.getDevicesWithEmiContainer().size());
            }
            mView.setDevicesWithEmiText(devicesEmiDescriptionTxt);
        }

        mView.onPrepare();

        // ADDON opens the add-ons and SELF_SETTING opens the self-settings. Any other kind, or
        // null, does neither.
        if (mView.getActionKind() != null) {
            if (mView.getActionKind().equals(ActionKind.ADDON)) {
                mView.showAddons();
            }
            if (mView.getActionKind().equals(ActionKind.SELF_SETTING)) {
                mView.onLoad();
            }
        }

        if (!shouldReloadProduct) {
            showHomeGatewayOrCategory(this.product);
        }
        // The manage-service entry is shown when any of the conditions in
        // shouldShowManageServiceEntry holds.
        mView.setChecked(shouldShowManageServiceEntry());


        // A screen requested from outside is opened once the product is rendered, because each
        // branch of navigateByScreen reads product.
        if (mView.getViewState() != null) {
            navigateByScreen();
        }
    }

    /**
     * False only when all three hold: the service is prepaid, it is SUSPENDED, and the CMS setting
     * disables add-ons for suspended prepaid services. Example: a suspended postpaid service still
     * has add-ons.
     */
    private boolean isAddonAvailable() {
        return !this.product.isPrepaid()
                || this.product.getStatus() != IService.Status.SUSPENDED
                || !serviceCmsSettings.isDisableAddonForSuspendedPrepaidService();
    }

    /**
     * Opens the card or section named by the view state. CALL_LIST and ESIM_INFO open only when
     * their availability checks pass. HGW_CONSENT_ONBOARDING opens only while the activation
     * consent exists and is not granted.
     */
    private void navigateByScreen() {
        switch (mView.getViewState()) {
            case CATEGORY_OFFER_DETAIL_SCREEN:
                mView.showDetailCard(mView.getLabel(), product.getCategory(), mView.getTitleText(),
                        mView.getDescription(), mView.isPending(), product,
                        mView.getStatusType());
                break;
            case CATEGORY_OFFER_LIST_SCREEN:
                mView.showSimpleCard(mView.getLabel(), product.getCategory(), mView.getTitleText(),
                        product, mView.getStatusType(), mView.getKey());
                break;
            case SERVICE_OFFER_LIST_SCREEN:
                mView.showExtras(product, mView.getPageType(), mView.getViewState());
                break;
            case SERVICE_SPECIAL_OFFER_DETAIL_SCREEN:
                String label = mView.getLabel();
                AssetCategory category = product.getCategory();
                mView.getTitleText();
                mView.showOfferCard(label, category,
                        mView.getDescription(), mView.isPending(), product,
                        mView.getStatusType(), mView.getPageType());
                break;
            case SERVICE_OFFER_GROUP_OFFER_LIST_SCREEN:
                mView.showFullCard(mView.getLabel(), product.getCategory(),
                        mView.getDescription(), mView.isPending(), product,
                        mView.getStatusType(), mView.getPageType(),
                        mView.getPageCategory());
                break;
            case CALL_LIST:
                if (mView.isLoaded() && isCallListAvailable()) {
                    if (serviceCmsSettings.getCallList() != null && serviceCmsSettings.getCallList().isOtpVerificationEnabled()) {
                        // With OTP verification enabled for the call list the asset is bound
                        // through bindAsset; otherwise the card is updated directly.
                        mView.bindAsset(asset, product, mView.getStatusType(),
                                mView.isAvailable());
                    } else {
                        mView.updateAssetCard(asset, product, mView.getStatusType(),
                                mView.isAvailable());
                    }
                }
                break;
            case ESIM_INFO:
                if (isEsimInfoAvailable())
                    mView.showAssetCard(asset, product, mView.getStatusType(),
                            mView.isAvailable());
                break;
            case HGW_CONSENT_ONBOARDING:
                if (isSaving()) {
                    ConsentResponse activationConsent = getActivationConsent();
                    if (activationConsent != null && !activationConsent.isGranted()) {
                        // The state is reset to NONE before onboarding opens, so a later
                        // renderProduct does not enter this case again.
                        mView.setViewState(ScreenId.NONE);
                        showHgwOnboarding(getActivationConsent());
                        showMessage("HGW Open Onboarding Journey Button CTA", "Manage Services");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds all notification cards in priority order: suspended, prepaid suspended, onboarding,
     * upsell, subscription, outage, prepaid registration, CMS, then tariff. Only the first card
     * becomes a view here; the rest wait for showLoader.
     */
    private void buildNotifications(DetailedProduct product) {
        // Collected in a local list and assigned to the field only once complete, so each render
        // replaces the previous cards as a whole.
        List<ServiceDetailNotificationItemView.ViewModel> notificationItems = new ArrayList<>();
        mView.showSuccess();
        addSuspendedNotification(product, notificationItems);
        addPrepaidSuspendedNotification(product, notificationItems);
        addOnboardingNotification(product, notificationItems);
        addUpsellNotification(product, notificationItems);
        addSubscriptionNotifications(product, notificationItems);
        addServiceOutageNotification(product, notificationItems);
        addRegisterPrepaidNotification(product, notificationItems);
        addCmsNotifications(product, notificationItems);
        addTariffChangeNotifications(product, notificationItems);

        this.notificationItems = notificationItems;
        // The view becomes interactive only when there are at least two cards, which is when
        // showLoader has more cards to add.
        mView.setInteractive(notificationItems.size() > 1);
        if (!notificationItems.isEmpty()) {
            ServiceDetailNotificationItemView serviceDetailNotificationItemView;
            // An upsell card is drawn by a router-built view from the product's upsell message.
            // Onboarding uses its own view type, and every other type uses the generic item view.
            if (notificationItems.get(0).notificationType.equals(ServiceDetailNotificationType.UPSELL_CAMPAIGN)) {
                mView.addServiceNotificationView(mRouter.buildNotificationView(product.getUpSellMessage().message, product.getId()));
                return;
            } else if (notificationItems.get(0).notificationType == ServiceDetailNotificationType.SERVICE_ONBOARDING) {
                serviceDetailNotificationItemView = new ServiceOnboardingNotificationView(mView.getViewContext(),
                        product.getServiceOnboarding());
            } else {
                serviceDetailNotificationItemView = new ServiceDetailNotificationItemView(mView.getViewContext());
            }
            serviceDetailNotificationItemView.bind(notificationItems.get(0));
            mView.addServiceNotificationView(serviceDetailNotificationItemView);
        }
    }

    /**
     * Adds one card per CMS notification that has a detail type; those without a type are skipped.
     * A click handler is attached only when the target URL is non-empty, while the action listener
     * is always attached. The image URL is resolved against the view context when image URLs
     * exist.
     */
    private void addCmsNotifications(DetailedProduct product, List<ServiceDetailNotificationItemView.ViewModel> notificationItems) {
        if (product.getServiceCmsNotifications() != null && !product.getServiceCmsNotifications().isEmpty()) {
            for (ServiceCmsNotification cmsNotification : product.getServiceCmsNotifications()) {
                if (cmsNotification.serviceDetailNotificationType() != null) {
                    String deeplink = cmsNotification.getTargetUrl();
                    ServiceDetailNotificationItemView.ViewModel viewModel = new ServiceDetailNotificationItemView.ViewModel(
                            Objects.requireNonNull(cmsNotification.serviceDetailNotificationType()),
                            cmsNotification.getDescription(),
                            null,
                            null,
                            null,
                            (deeplink == null || deeplink.isEmpty()) ? null : new NotificationClickHandler(this, cmsNotification, deeplink),
                            null,
                            null,
                            new NotificationActionListener(this, cmsNotification),
                            cmsNotification.getTitle(),
                            cmsNotification.getImageUrls() != null ? cmsNotification.getImageUrls().getImageUrl(mView.getViewContext()) : null);
                    notificationItems.add(viewModel);
                }
            }
        }
    }

    /**
     * Builds a campaign event from the notification. Example: priority 3 is sent as count "3".
     * Without a loaded product, sid and sid_hash are null and service is "Unknown".
     */
    final void trackCampaignEvent(String title, String action, ServiceCmsNotification cmsNotification) {
        AnalyticsEvent event = AnalyticsEvent.create();
        String campaignName = cmsNotification.getCampaignName();
        String count = Integer.toString(cmsNotification.getPriority());
        String deeplink = cmsNotification.getTargetUrl();
        String sid = product == null ? null : CryptoSafe.encryptSafe(encryptor, product.getId(), true);
        String sidHash = product == null ? null : Sha256Hasher.hashSha256(product.getId());
        String service = product == null ? "Unknown" : ProfileMapper.toProductTypeName(product.getCategory());
        String method = cmsNotification.getType();
        event.params.put("label", campaignName);
        event.params.put("method", method);
        event.params.put("count", count);
        event.params.put("deeplink", deeplink);
        event.params.put("sid", sid);
        event.params.put("sid_hash", sidHash);
        event.params.put("service", service);
        analyticsTracker.trackPair(title, action, event);
    }

    /**
     * A suspended service gets a card only when its status description is non-empty. The reconnect
     * button and its listener are added only when self-reconnect is enabled.
     */
    private void addSuspendedNotification(DetailedProduct product, List<ServiceDetailNotificationItemView.ViewModel> notificationItems) {
        if (product.getStatus() == IService.Status.SUSPENDED) {
            String statusDescription = product.getStatusDescription();
            if (statusDescription != null && !statusDescription.isEmpty()) {
                ServiceDetailNotificationItemView.ViewModel viewModel = new ServiceDetailNotificationItemView.ViewModel(
                        ServiceDetailNotificationType.SERVICE_SUSPENDED,
                        product.getStatusDescription(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
                if (serviceCmsSettings.isSelfReconnectEnabled()) {
                    viewModel.bottomLeftButtonText = translator.getTranslationString(StringIds.RECONNECT_BUTTON);
                    viewModel.leftBottomButtonClickListener = new ServiceDetailRefreshClickListener(this);
                }
                notificationItems.add(viewModel);
            }
        }
    }

    /**
     * Depends on the screen's category from the view, not on the product's category. A suspended
     * prepaid service with a description can therefore get this card as well as the one from
     * addSuspendedNotification.
     */
    private void addPrepaidSuspendedNotification(DetailedProduct product, List<ServiceDetailNotificationItemView.ViewModel> notificationItems) {
        boolean needTwoBtnsForButtonSection = mView.getStatusInfo() != null && mView.getStatusInfo().equals(AssetCategory.MOBILE_PREPAID);
        if (product.getStatus() == IService.Status.SUSPENDED && needTwoBtnsForButtonSection
                && serviceCmsSettings.isDisableAddonForSuspendedPrepaidService()) {
            notificationItems.add(new ServiceDetailNotificationItemView.ViewModel(
                    ServiceDetailNotificationType.SERVICE_SUSPENDED,
                    translator.getTranslationString(StringIds.PREPAID_SUSPENDED_TITLE),
                    null,
                    null,
                    translator.getTranslationString(StringIds.PREPAID_SUSPENDED_BUTTON),
                    null,
                    new ServiceDetailCloseClickListener(this),
                    null,
                    null,
                    null,
                    null));
        }
    }

    /**
     * The card comes from the onboarding data; a null view model adds nothing. The bottom button
     * opens the CTA only when the onboarding has a CTA URL.
     */
    private void addOnboardingNotification(DetailedProduct product, List<ServiceDetailNotificationItemView.ViewModel> notificationItems) {
        if (product.getServiceOnboarding() != null) {
            ServiceDetailNotificationItemView.ViewModel viewModel = ServiceOnboardingNotification.Companion
                    .getServiceOnboardingDetailNotificationView(product.getServiceOnboarding());
            if (viewModel == null) {
                return;
            }
            if (product.getServiceOnboarding().getCTAUrl() != null) {
                viewModel.leftBottomButtonClickListener = new ServiceDetailOpenClickListener(this, product);
            }
            notificationItems.add(viewModel);
        }
    }

    /**
     * Adds an empty marker card only when the product has an upsell message and marketing CMS is
     * enabled. Its view is built later from product.getUpSellMessage().
     */
    private void addUpsellNotification(DetailedProduct product, List<ServiceDetailNotificationItemView.ViewModel> notificationItems) {
        if (product.getUpSellMessage() != null) {
            if (marketingCmsSettingsProvider.provideMarketingCmsSettings().isEnabled()) {
                notificationItems.add(new ServiceDetailNotificationItemView.ViewModel(
                        ServiceDetailNotificationType.UPSELL_CAMPAIGN,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null));
            }
        }
    }

    /**
     * Shown only when the external app has a non-empty registration link. The text joins two
     * translations with one space, e.g. title "Register" and suffix "now" become "Register now".
     */
    private void addRegisterPrepaidNotification(DetailedProduct product, List<ServiceDetailNotificationItemView.ViewModel> notificationItems) {
        if (product.getSelfCare() != null && product.getSelfCare().getExternalApp() != null) {
            String registerLink = product.getSelfCare().getExternalApp().getRegistrationLink();
            if (registerLink != null && !registerLink.isEmpty()) {
                notificationItems.add(new ServiceDetailNotificationItemView.ViewModel(
                        ServiceDetailNotificationType.REGISTER_PREPAID,
                        String.format("%s %s",
                                translator.getTranslationString(StringIds.REGISTER_PREPAID_TITLE),
                                translator.getTranslationString(StringIds.REGISTER_PREPAID_SUFFIX)),
                        null,
                        null,
                        translator.getTranslationString(StringIds.REGISTER_PREPAID_BUTTON),
                        null,
                        new ServiceDetailProductClickListener(this, product),
                        null,
                        null,
                        null,
                        null));
            }
        }
    }

    /**
     * Decides which tariff cards to add. Qualification comes from the detail eligibility list
     * (QUALIFIED entries only), or else from the business-process list. When getTariffChange() is
     * null nothing is added, even with a pending status. Contract prolongation and tariff change
     * can both be added.
     */
    private void addTariffChangeNotifications(DetailedProduct product, List<ServiceDetailNotificationItemView.ViewModel> notificationItems) {
        if (product != null && (product.getTariffChange() != null || product.getTariffChangeStatus() == IService.TariffChangeStatus.PENDING_TARIFF_CHANGE)) {
            boolean qualifiedForContractProlongation = false;
            boolean qualifiedForTariffChange;
            if (product.getTariffChange() != null) {
                if (product.getTariffChange().getDetail() != null) {
                    boolean qualifiedForContractProlongation2 = false;
                    qualifiedForTariffChange = false;
                    for (ServiceEligibility serviceEligibility : product.getTariffChange().getDetail()) {
                        // Each eligibility entry is expected to carry a non-null status, since
                        // equals is called on it.
                        if (serviceEligibility.getStatus().equals(IMagentaUpgrade.ServiceEligibility.QUALIFIED)) {
                            switch (serviceEligibility.getBusinessProcess()) {
                                case TARIFF_CHANGE:
                                    qualifiedForTariffChange = true;
                                    break;
                                case CONTRACT_PROLONGATION:
                                    qualifiedForContractProlongation2 = true;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    qualifiedForContractProlongation = qualifiedForContractProlongation2;
                } else if (product.getTariffChange().getBusinessProcesses() != null) {
                    qualifiedForTariffChange = false;
                    for (BusinessProcess businessProcess : product.getTariffChange().getBusinessProcesses()) {
                        switch (businessProcess) {
                            case TARIFF_CHANGE:
                                qualifiedForTariffChange = true;
                                break;
                            case CONTRACT_PROLONGATION:
                                qualifiedForContractProlongation = true;
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    qualifiedForTariffChange = false;
                }
                // Contract prolongation gets its own card with a click listener and a display
                // listener, whatever the tariff change outcome.
                if (qualifiedForContractProlongation) {
                    CharSequence title = translator.getTranslationString(StringIds.CONTRACT_PROLONGATION_TITLE).toString();
                    ServiceDetailNotificationType type = ServiceDetailNotificationType.CONTRACT_PROLONGATION;
                    CharSequence buttonText = translator.getTranslationString(StringIds.CONTRACT_PROLONGATION_BUTTON);
                    ContractProlongationClickListener detailProductClickListener = new ContractProlongationClickListener(this, product);
                    ServiceDetailNotificationListener notificationListener = new ServiceDetailNotificationListener(this, product);
                    notificationItems.add(new ServiceDetailNotificationItemView.ViewModel(
                            type,
                            title,
                            null,
                            null,
                            buttonText,
                            null,
                            detailProductClickListener,
                            null,
                            notificationListener,
                            null,
                            null));
                }
                // CONFIRM_TARIFF is chosen when the status is pending and the order status is null
                // or anything other than "inProgress" and "pending". Example: pending with
                // "completed" confirms; pending with "inProgress" falls through to the next
                // branch.
                if (qualifiedForTariffChange) {
                    if ((product.getTariffChangeStatus() == IService.TariffChangeStatus.PENDING_TARIFF_CHANGE && product.getTariffChangeOrderStatus() == null) || (product
                            .getTariffChangeStatus() == IService.TariffChangeStatus.PENDING_TARIFF_CHANGE && product.getTariffChangeOrderStatus() != null && !product
                            .getTariffChangeOrderStatus().equals("inProgress") && !product.getTariffChangeOrderStatus().equals("pending"))) {

                        ServiceDetailNotificationType type = ServiceDetailNotificationType.CONFIRM_TARIFF;
                        CharSequence title;
                        // Texts are chosen by the category of the product field. When this method
                        // is called from renderProduct, the field and the parameter are the same
                        // object.
                        if (this.product != null) {
                            switch (this.product.getCategory()) {
                                case MOBILE_PREPAID:
                                    title = translator.getTranslationString(StringIds.CONFIRM_TARIFF_PREPAID);
                                    break;
                                case MOBILE_POSTPAID:
                                    title = translator.getTranslationString(StringIds.CONFIRM_TARIFF_POSTPAID);
                                    break;
                                default:
                                    title = translator.getTranslationString(StringIds.CONFIRM_TARIFF_DEFAULT);
                                    break;
                            }
                        } else {
                            title = translator.getTranslationString(StringIds.CONFIRM_TARIFF_DEFAULT);
                        }

                        TariffChangeContainer availableTariffChange = product.getTariffChange();
                        CharSequence description;
                        if (this.product == null) {
                            description = translator.getTranslationString(StringIds.CONFIRM_TARIFF_NO_LABEL_DEFAULT);
                        } else if (availableTariffChange == null || availableTariffChange.getLabel() == null || availableTariffChange.getLabel().isEmpty()) {
                            switch (this.product.getCategory()) {
                                case MOBILE_PREPAID:
                                    description = translator.getTranslationString(StringIds.CONFIRM_TARIFF_NO_LABEL_PREPAID);
                                    break;
                                case MOBILE_POSTPAID:
                                    description = translator.getTranslationString(StringIds.CONFIRM_TARIFF_NO_LABEL_POSTPAID);
                                    break;
                                default:
                                    description = translator.getTranslationString(StringIds.CONFIRM_TARIFF_NO_LABEL_DEFAULT);
                                    break;
                            }
                        } else {
                            switch (this.product.getCategory()) {
                                case MOBILE_PREPAID:
                                    description = translator.getFormattedTranslation(StringIds.CONFIRM_TARIFF_LABEL_PREPAID, availableTariffChange.getLabel());
                                    break;
                                case MOBILE_POSTPAID:
                                    description = translator.getFormattedTranslation(StringIds.CONFIRM_TARIFF_LABEL_POSTPAID, availableTariffChange.getLabel());
                                    break;
                                default:
                                    description = translator.getFormattedTranslation(StringIds.CONFIRM_TARIFF_LABEL_DEFAULT, availableTariffChange.getLabel());
                                    break;
                            }
                        }
                        CharSequence buttonText;
                        if (this.product != null) {
                            switch (this.product.getCategory()) {
                                case MOBILE_PREPAID:
                                    buttonText = translator.getTranslationString(StringIds.CONFIRM_TARIFF_DETAIL_PREPAID);
                                    break;
                                case MOBILE_POSTPAID:
                                    buttonText = translator.getTranslationString(StringIds.CONFIRM_TARIFF_DETAIL_POSTPAID);
                                    break;
                                default:
                                    buttonText = translator.getTranslationString(StringIds.CONFIRM_TARIFF_DETAIL_DEFAULT);
                                    break;
                            }
                        } else {
                            buttonText = translator.getTranslationString(StringIds.CONFIRM_TARIFF_DETAIL_DEFAULT);
                        }
                        ServiceDetailActionClickListener detailActionClickListener = new ServiceDetailActionClickListener(this, product);
                        ServiceDetailNotificationDismissListener notificationDismissListener = new ServiceDetailNotificationDismissListener(this, product);
                        notificationItems.add(new ServiceDetailNotificationItemView.ViewModel(
                                type,
                                title,
                                description,
                                null,
                                buttonText,
                                null,
                                detailActionClickListener,
                                null,
                                notificationDismissListener,
                                null,
                                null));
                        mView.showEmpty();
                    } else if (product.getTariffChangeOrders() != null && product.getTariffChangeOrders().size() > 0 && product.getTariffChangeStatus() == IService.TariffChangeStatus.PENDING_TARIFF_CHANGE) {
                        ServiceDetailNotificationType type = ServiceDetailNotificationType.AVAILABLE_TARIFF;
                        CharSequence title = translator
                                .getFormattedTranslation(StringIds.AVAILABLE_TARIFF_TITLE,
                                        fieldFormatter.formatDate(translator.getTranslationString(StringIds.EXPECTED_DATE_LABEL),
                                                product.getExpectedCompletionDate()));
                        CharSequence buttonText = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_BUTTON);
                        PendingTariffOrderClickListener closeClickListener = new PendingTariffOrderClickListener(this, product);
                        notificationItems.add(new ServiceDetailNotificationItemView.ViewModel(
                                type,
                                title,
                                null,
                                null,
                                buttonText,
                                null,
                                closeClickListener,
                                null,
                                null,
                                null,
                                null));
                    } else if (product.getTariffChangeStatus() != IService.TariffChangeStatus.PENDING_TARIFF_CHANGE
                            || product.getTariffChangeOrderStatus() == null
                            || (!product.getTariffChangeOrderStatus().equals("inProgress") && !product.getTariffChangeOrderStatus().equals("pending"))) {

                        ServiceDetailNotificationType type = ServiceDetailNotificationType.AVAILABLE_TARIFF;
                        CharSequence title;
                        if (this.product != null) {
                            switch (this.product.getCategory()) {
                                case MOBILE_PREPAID:
                                    title = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_PREPAID);
                                    break;
                                case MOBILE_POSTPAID:
                                    title = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_POSTPAID);
                                    break;
                                default:
                                    title = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_DEFAULT);
                                    break;
                            }
                        } else {
                            title = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_DEFAULT);
                        }
                        TariffChangeContainer tariffChange = product.getTariffChange();
                        CharSequence description;
                        if (this.product == null) {
                            description = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_DESC_DEFAULT);
                        } else if (tariffChange == null || tariffChange.getLabel() == null || tariffChange.getLabel().isEmpty()) {
                            switch (this.product.getCategory()) {
                                case MOBILE_PREPAID:
                                    description = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_DESC_PREPAID);
                                    break;
                                case MOBILE_POSTPAID:
                                    description = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_DESC_POSTPAID);
                                    break;
                                default:
                                    description = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_DESC_DEFAULT);
                                    break;
                            }

                        } else {
                            switch (this.product.getCategory()) {
                                case MOBILE_PREPAID:
                                    description = translator.getFormattedTranslation(StringIds.AVAILABLE_TARIFF_LABEL_PREPAID, tariffChange.getLabel());
                                    break;
                                case MOBILE_POSTPAID:
                                    description = translator.getFormattedTranslation(StringIds.AVAILABLE_TARIFF_LABEL_POSTPAID, tariffChange.getLabel());
                                    break;
                                default:
                                    description = translator.getFormattedTranslation(StringIds.AVAILABLE_TARIFF_LABEL_DEFAULT, tariffChange.getLabel());
                                    break;
                            }
                        }
                        CharSequence buttonText;
                        if (this.product != null) {
                            switch (this.product.getCategory()) {
                                case MOBILE_PREPAID:
                                    buttonText = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_BTN_PREPAID);
                                    break;
                                case MOBILE_POSTPAID:
                                    buttonText = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_BTN_POSTPAID);
                                    break;
                                default:
                                    buttonText = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_BTN_DEFAULT);
                                    break;
                            }
                        } else {
                            buttonText = translator.getTranslationString(StringIds.AVAILABLE_TARIFF_BTN_DEFAULT);
                        }
                        TariffChangeClickListener openClickListener = new TariffChangeClickListener(this, product);
                        ServiceDetailDismissListener dismissListener = new ServiceDetailDismissListener(this, product);
                        notificationItems.add(new ServiceDetailNotificationItemView.ViewModel(
                                type,
                                title,
                                description,
                                null,
                                buttonText,
                                null,
                                openClickListener,
                                null,
                                dismissListener,
                                null,
                                null));
                    }
                }
            }
        }
    }

    /**
     * Hands the chosen product to the interactor, which owns loading it.
     */
    @Override
    public final void showProduct(DetailedProduct product) {
        mInteractor.onProductSelected(product);
    }

    /**
     * The mapper turns the outage into display text. A null model, or the CMS flag being off, adds
     * nothing. The button text and its listener are set only when the outage has no substitute
     * product.
     */
    private void addServiceOutageNotification(DetailedProduct product, List<ServiceDetailNotificationItemView.ViewModel> notificationItems) {
        ServiceOutage.ServiceOutageModel model = ServiceOutageMapper.toModel(translator, fieldFormatter, product.getServiceOutage());
        if (serviceCmsSettings.isServiceOutageEnabled() && model != null) {
            ServiceDetailNotificationItemView.ViewModel viewModel = new ServiceDetailNotificationItemView.ViewModel(
                    ServiceDetailNotificationType.SERVICE_OUTAGE,
                    model.getText(),
                    null,
                    null,
                    (product.getServiceOutage().getSubstituteProduct() == null ? model.getButtonText() : null),
                    null,
                    (product.getServiceOutage().getSubstituteProduct() == null) ? new ServiceOutageClickListener(this) : null,
                    null,
                    null,
                    null,
                    null);

            notificationItems.add(viewModel);
        }
    }

    @Override
    public final DetailedProduct getProduct() {
        return product;
    }

    /**
     * Non-gateway services just set their category as status info. Gateway services subscribe to
     * password changes when a home code exists, then attach the gateway home view, which gets the
     * current home detail (possibly null) and both ids. Each call with a home code adds another
     * password subscription to the composite.
     */
    private void showHomeGatewayOrCategory(DetailedProduct product) {
        if (!isSaving()) {
            mView.setStatusInfo(product.getCategory());
            return;
        }

        if(mView.getCode() != null) {
            observePasswordChanges();
        }

        mView.attachContainer(mRouter.addHgwHomeView(mView.getCode(), new HgwSettingsClickListener(this),
                mView.getLabel(), mView.getAnalyticsParams(), homeDetailResponse, getHgwProductId(), mView.getHgwExtras()));
    }

    /**
     * The icon URL found by home code is preferred, and the method returns there even when that
     * URL is empty. The label lookup runs only when there is no home code, and an empty URL leaves
     * the summary unchanged.
     */
    @Override
    public final void onRefresh() {
        if(mView.getCode() != null) {
            String hgwProductIconUrl = hgwDataManager.getIconImageUrl(mView.getCode());
            if (hgwProductIconUrl != null && !hgwProductIconUrl.isEmpty()) mView.setSummary(hgwProductIconUrl);
            return;
        }

        if(mView.getLabel() != null) {
            String hgwProductIconUrl = hgwDataManager.getProductIconImageUrl(mView.getLabel());
            if (hgwProductIconUrl != null && !hgwProductIconUrl.isEmpty()) mView.setSummary(hgwProductIconUrl);
        }
    }

    /**
     * Swaps the product view for the consent container built by the router, announces the
     * onboarding screen with true, and subscribes to step updates on the main thread. The previous
     * step subscription is removed first, so only one is ever registered.
     */
    private void showHgwOnboarding(ConsentResponse consentResponse) {
        ViewGroup onboardingContainer = mRouter.addConsentView(mView.getCode(),
                mView.getLabel(), mView.getAnalyticsParams(), getHgwProductId(), consentResponse);

        homeGatewayStream.emitHgwOnbaordingScreen(true);

        mView.removeProduct(this.product);
        mView.setTitle(this.product.getName());
        mView.toggleContainer(true, onboardingContainer);
        if (onboardingScreenDisposable != null) {
            mCompositeDisposable.remove(onboardingScreenDisposable);
        }
        onboardingScreenDisposable = homeGatewayStream.getCurrentHgwOnboardingScreen()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOnboardingScreenChanged);
        mCompositeDisposable.add(onboardingScreenDisposable);
    }

    /**
     * Password-change results for this home code are delivered on the main thread to
     * onPasswordChangedStatus.
     */
    private void observePasswordChanges() {
        mCompositeDisposable.add(homeGatewayV2Stream.getPasswordChangedStatus(mView.getCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPasswordChangedStatus));
    }

    /**
     * Copies the requested name and password into the 2.4 GHz Wi-Fi entries of the cached home
     * detail; other bands are left as they are. homeDetailResponse must be set.
     */
    private void updateWifiCredentials(UpdatePasswordRequest data) {
        for (WifiData item :
                homeDetailResponse.getWifi()) {
            if (item.getBand() == (WifiBand.TWO_DOT_FOUR_GHZ)) {
                item.setSsid(data.getName());
                item.setPassword(data.getPassword());
            }
        }
    }

    /**
     * Applies only to SUBSCRIPTION_SERVICE products. Each handled status adds one card and calls
     * its matching view method. ACTIVE adds a card only when the subscription status is exactly
     * "Pending_suspended".
     */
    private void addSubscriptionNotifications(DetailedProduct product, List<ServiceDetailNotificationItemView.ViewModel> notificationItems) {
        if (!product.getCategory().equals(AssetCategory.SUBSCRIPTION_SERVICE)) {
            return;
        }
        ServiceDetailNotificationItemView.ViewModel viewModel;
        switch (product.getStatus()) {
            case ACTIVE:
                String subStatus = product.getSubscriptionStatus();
                if (subStatus != null && !subStatus.isEmpty() && product.getSubscriptionStatus().equals("Pending_suspended")) {
                    viewModel = new ServiceDetailNotificationItemView.ViewModel(
                            ServiceDetailNotificationType.TAURUS_SCHEDULED_FOR_FREEZE,
                            getFreezeExpirationText(product),
                            null,
                            null,
                            translator.getTranslationString(StringIds.FREEZE_SCHEDULED_TEXT),
                            null,
                            new ScheduledFreezeClickListener(this, product),
                            null,
                            null,
                            null,
                            null);
                    notificationItems.add(viewModel);
                    mView.showProgress();
                }
                break;
            case PENDING_ACTIVE:
                // The tracking code text and the tracking icon appear only when the code is
                // non-empty. The link text appears only when a carrier tracking URL exists.
                viewModel = new ServiceDetailNotificationItemView.ViewModel(
                        ServiceDetailNotificationType.TAURUS_BEING_DELIVERED,
                        getDeliveryDateText(product),
                        getTrackingCodeText(product),
                        (product.getTrackingDetails() != null && product.getTrackingDetails().getTrackingCode() != null && !product.getTrackingDetails().getTrackingCode().isEmpty()) ? Integer.valueOf(Drawable2.TRACKING_ICON) : null,
                        getTrackingLinkText(product),
                        null,
                        new TrackOrderClickListener(this, product),
                        new TrackingCodeClickListener(this, product),
                        null,
                        null,
                        null);
                notificationItems.add(viewModel);
                mView.hideProgress();
                break;
            case SUSPENDED:
                viewModel = new ServiceDetailNotificationItemView.ViewModel(
                        ServiceDetailNotificationType.TAURUS_SUSPENDED,
                        getSuspendedExpirationText(product),
                        translator.getTranslationString(StringIds.SUSPENDED_TITLE),
                        null,
                        getMonthlyFeeLabel(product),
                        null,
                        new SuspendedSubscriptionClickListener(this, product),
                        null,
                        null,
                        null,
                        null);
                notificationItems.add(viewModel);
                mView.showNoData();
                break;
            case PENDING_TERMINATE:
                viewModel = new ServiceDetailNotificationItemView.ViewModel(
                        ServiceDetailNotificationType.TAURUS_FROZEN,
                        getExpirationText(product),
                        translator.getTranslationString(StringIds.FROZEN_TITLE),
                        null,
                        getMonthlyFeeText(product),
                        null,
                        new FrozenSubscriptionClickListener(this, product),
                        null,
                        null,
                        null,
                        null);
                notificationItems.add(viewModel);
                mView.clearList();
                break;

            default:
                // empty not handling any other states
        }
    }

    /**
     * Returns null when there is no monthly fee price. Otherwise it formats the price together
     * with the charge period text, whose wording depends on the additional-recurrence CMS option
     * and the charge duration.
     */
    private CharSequence getMonthlyFeeText(DetailedProduct product) {
        return product.getMonthlyFeeProductPrice() != null && product.getMonthlyFeeProductPrice().getPrice()
                != null ? translator
                .getFormattedTranslation(StringIds.MONTHLY_FEE_WITH_PERIOD,
                        product.getMonthlyFeeProductPrice().getPrice().format(),
                        product.getMonthlyFeeProductPrice().getRecurringChargePeriod()
                                .getChargePeriodString(translator, serviceCmsSettings.isEnableAdditionalRecurrenceOptions(),
                                        product.getMonthlyFeeProductPrice().getRecurringChargeDuration())) : null;
    }

    /**
     * With an expiration date, the text is the formatted date in EXPIRATION_TEXT_FORMAT; without
     * one, it is the fixed empty-date text.
     */
    private CharSequence getExpirationText(DetailedProduct product) {
        return product.getExpirationDate() != null ? translator
                .getFormattedTranslation(StringIds.EXPIRATION_TEXT_FORMAT,
                        fieldFormatter.formatDate(translator.getTranslationString(StringIds.DATE_FORMAT),
                                product.getExpirationDate())) :
                translator.getTranslationString(StringIds.EXPIRATION_EMPTY_TEXT);
    }

    /**
     * Same structure as getMonthlyFeeText but with the suspended-card format key; it is null when
     * there is no price.
     */
    private CharSequence getMonthlyFeeLabel(DetailedProduct product) {
        return product.getMonthlyFeeProductPrice() != null && product.getMonthlyFeeProductPrice().getPrice()
                != null ? translator
                .getFormattedTranslation(StringIds.MONTHLY_FEE_SUSPENDED_FORMAT,
                        product.getMonthlyFeeProductPrice().getPrice().format(),
                        product.getMonthlyFeeProductPrice().getRecurringChargePeriod()
                                .getChargePeriodString(translator, serviceCmsSettings.isEnableAdditionalRecurrenceOptions(),
                                        product.getMonthlyFeeProductPrice().getRecurringChargeDuration())) : null;
    }

    /**
     * Formats the expiration date for the suspended card, or falls back to its empty-date text.
     */
    private CharSequence getSuspendedExpirationText(Product product) {
        return product.getExpirationDate() != null ? translator
                .getFormattedTranslation(StringIds.SUSPENDED_EXPIRATION_FORMAT,
                        fieldFormatter.formatDate(translator.getTranslationString(StringIds.DATE_FORMAT),
                                product.getExpirationDate())) :
                translator.getTranslationString(StringIds.SUSPENDED_EXPIRATION_EMPTY);
    }

    /**
     * The link label is returned only when a non-empty carrier tracking URL exists; otherwise
     * null, and the card shows no link button.
     */
    private CharSequence getTrackingLinkText(Product product) {
        return product.getTrackingDetails() != null && product.getTrackingDetails().getCarrierTrackingUrl() != null
                && !product.getTrackingDetails().getCarrierTrackingUrl().isEmpty() ? translator
                .getTranslationString(StringIds.TRACKING_LINK_LABEL) :
                null;
    }

    /**
     * Puts the tracking code into TRACKING_CODE_LABEL; null when the code is missing or empty.
     */
    private CharSequence getTrackingCodeText(DetailedProduct product) {
        return product.getTrackingDetails() != null && product.getTrackingDetails().getTrackingCode() != null
                && !product.getTrackingDetails().getTrackingCode().isEmpty() ? translator
                .getFormattedTranslation(StringIds.TRACKING_CODE_LABEL,
                        product.getTrackingDetails().getTrackingCode()) :
                null;
    }

    /**
     * Formats the estimated delivery date when tracking details hold one; otherwise null, and the
     * card shows no delivery line.
     */
    private CharSequence getDeliveryDateText(Product product) {
        return product.getTrackingDetails() != null && product.getTrackingDetails().getEstimatedDateOfDelivery
                () != null ? translator.getFormattedTranslation(StringIds.DELIVERY_DATE_LABEL,
                fieldFormatter.formatDate(translator.getTranslationString(StringIds.DATE_FORMAT),
                        product.getTrackingDetails().getEstimatedDateOfDelivery())) :
                null;
    }

    /**
     * Formats the expiration date for the scheduled-freeze card, or falls back to its empty-date
     * text.
     */
    private CharSequence getFreezeExpirationText(DetailedProduct product) {
        return product.getExpirationDate() != null ? translator
                .getFormattedTranslation(StringIds.FREEZE_EXPIRATION_FORMAT,
                        fieldFormatter.formatDate(translator.getTranslationString(StringIds.DATE_FORMAT),
                                product.getExpirationDate())) :
                translator.getTranslationString(StringIds.FREEZE_EXPIRATION_EMPTY);
    }

    @Override
    public void showFailure(Throwable throwable) {
        mView.showError(throwable);
    }

    /**
     * Resets the shared error composer, then returns a transformer that runs on the io scheduler.
     * Failures are handled by a CloseHostDataSource wrapped around the interactor, with the
     * "Action.CloseHost" behaviour and the flag set to true.
     */
    @Override
    public TypeTransformer<StreamData<Pair<StreamData<DetailedProduct>, StreamDataWithMeta<Profile, ProfileMeta>>>> observeProfileData() {
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory
                .composeWithFlag(mView.getViewContext(), new CloseHostDataSource(mInteractor),
                        Schedulers.io(), new ActionBehaviour("Action.CloseHost"), true);
    }

    @Override
    public final void setStatusType(UserRole statusOfUser) {
        mView.setStatus(statusOfUser);
    }

    @Override
    public final boolean isBusy() {
        return mView.isExpanded();
    }

    @Override
    public boolean hasConsents() {
        return serviceCmsSettings.isEnableActualSpendingDisclaimer();
    }

    /**
     * Decides from the product category whether actual spending details are shown, each category
     * having its own CMS flag. Prepaid and any unlisted category give false. Needs a loaded
     * product.
     */
    @Override
    public boolean isAttached() {
        switch (product.getCategory()) {
            case MOBILE_PREPAID:
                break;
            case MOBILE_POSTPAID:
                return serviceCmsSettings.isEnableActualSpendingDetailsForMobilePostpaid();
            case MOBILE_INTERNET:
                return serviceCmsSettings.isEnableActualSpendingDetailsForMobileInternet();
            case FIXED_VOICE:
                return serviceCmsSettings.isEnableActualSpendingDetailsForFixedVoice();
            case TV:
                return serviceCmsSettings.isEnableActualSpendingDetailsForFixedTV();
            case FIXED_INTERNET:
                return serviceCmsSettings.isEnableActualSpendingDetailsForFixedInternet();
            default:
                return false;
        }
        return false;
    }

    @Override
    public boolean canNavigateBack() {
        return serviceCmsSettings.isEnablePriceDisclaimer();
    }

    @Override
    public boolean hasPendingChanges() {
        return serviceCmsSettings.isTvServiceDetailEnable();
    }

    /**
     * True only when the call list feature exists and is enabled, the product has self-care with
     * call logs enabled, and the product has the call list parameters needed for the configured
     * billing-cycle flow.
     */
    private boolean isCallListAvailable() {
        return serviceCmsSettings.getCallList() != null
                && serviceCmsSettings.getCallList().isCallListEnabled()
                && product.getSelfCare() != null
                && product.getSelfCare().isEnableCallLogs()
                && product.isCallListParamsPresent(serviceCmsSettings.getCallList().isBillingCycleFlowEnabled());
    }

    /**
     * The eSIM card needs a SIM identifier on the product and the eSIM info feature enabled in
     * CMS.
     */
    private boolean isEsimInfoAvailable() {
        return product.hasSimIdentifier() && serviceCmsSettings.getESimInfo() != null && serviceCmsSettings.getESimInfo().isESimInfoEnabled();
    }

    @Override
    public void showSpendingData(ActualSpendingContainer container) {
        mRouter.showSpending(container, product.getId());
    }

    /**
     * The view is cast to ConsumptionPageCallbacks, so a view that does not implement it throws
     * ClassCastException here.
     */
    @Override
    public ManageServiceConsumptionPageFragment getConsumptionFragment() {
        UserRole userRole = mView.getStatusType();
        return ServiceBuilder.createConsumptionFragment(product, userRole, (ConsumptionPageCallbacks) mView);
    }

    /**
     * Builds the overview with the current gateway state. The boolean is true when at least one
     * consent has been loaded, and statusValue tells the fragment the last home-detail stream
     * status.
     */
    @Override
    public Fragment getFragment() {
        return ServiceBuilder
                .createOverviewFragment(asset, product, mView.getViewState(), mView
                                .isAvailable(), homeDetailResponse,
                        mView.getCode(), getHgwProductId(), mView
                                .getAnalyticsParams(),
                        product.getId(), (consentResponses != null && consentResponses.size
                                () != 0),
                        statusValue);
    }

    @Override
    public ViewCachingFragment getCardAdapter() {
        return ServiceBuilder.createCardAdapter(product, mView.getViewState());
    }

    /**
     * True when any listed reason to manage the service holds. Because && binds tighter than ||,
     * the value-added-service condition needs both a non-empty manageable list and at least one
     * advanced service in it. Example: a TV product with the change-PIN flag on is true.
     */
    private boolean shouldShowManageServiceEntry() {
        mView.getViewState();
        boolean callListAvailable = isCallListAvailable();
        boolean showMobileThirdPartyApp = product.getSelfCare() != null
                && product.getSelfCare().getExternalApp() != null && product.getSelfCare().getExternalApp().isValid();
        boolean showMobileSlaveSim = product.getSelfCare() != null && product.getSelfCare().getSlaveSim() != null && !(product.getSelfCare().getSlaveSim().getId() == null || product.getSelfCare().getSlaveSim().getId().isEmpty());

        boolean showAdminContact = asset != null && asset.getAdminContactInformations() != null;

        boolean showHomeGateway = serviceCmsSettings.needToIncludeHomeGatewayWithManageService()
                && product.isFixedLineInternet();
        boolean showBalanceTransfer = product.getSelfCare() != null && serviceCmsSettings.isPrepaidBalanceTransferEnabled(product.getCategory())
                && product.getSelfCare().getBalanceTransferEligibility() != null && !product.getSelfCare().getBalanceTransferEligibility().isEmpty();

        // Reconnect is offered when the view reports the service unavailable, the service is not
        // SUSPENDED and the user is not READ_ONLY.
        boolean showReconnect = !mView.isAvailable() && product.getStatus() != IService.Status.SUSPENDED
                && mView.getStatusType() != UserRole.READ_ONLY;

        boolean inRenewSubscriptionCase =
                product.getConsumptionGroups() != null && !product.getConsumptionGroups().isEmpty()
                        && product.hasUnlimitedConsumptionItem();


        if ((product.isMobile() && (product.hasSimIdentifier()
                || !product.getFilteredValueAddedServices(serviceCmsSettings.getExcludeVasServicesType()).isEmpty()))

                || (serviceCmsSettings.isEnableTvChangePinService() && product.isTv())
                || showHomeGateway
                || isSaving()
                || (product.isVoice() && callListAvailable)
                || showMobileThirdPartyApp
                || product.getFilteredManageableValueAddedServices(serviceCmsSettings.getExcludeVasServicesType()).size
                () != 0
                && product.atLeastOneAdvancedValueAddedService(product.getFilteredManageableValueAddedServices(serviceCmsSettings.getExcludeVasServicesType
                ()))
                || showBalanceTransfer
                || showAdminContact
                || showReconnect
                || inRenewSubscriptionCase
                || product.isPrepaid()
                || showMobileSlaveSim
                || product.getCategory().equals(AssetCategory.SUBSCRIPTION_SERVICE)
                ) {
            return true;
        }
        return false;
    }

    /**
     * resultCode -1 is the value of Activity.RESULT_OK. Request code 456 finishes the screen and
     * 346 re-runs the gateway activation flow; any other pair is ignored.
     */
    @Override
    public void onPageChanged(int requestCode, int resultCode) {
        if (requestCode == 456 && resultCode == -1) {
            mView.finish();
        } else if (requestCode == 346 && resultCode == -1) {
            onHgwActivationResult();
        }
    }

    /**
     * Closes the bottom sheet, clears the gateway views and drops the cached "hgw_home" group
     * before re-attaching the container. With consents enabled the consent data is loaded again;
     * otherwise the gateway action is requested with the encrypted id preferred.
     */
    final void onHgwActivationResult() {
        mView.dismissBottomSheet();
        mView.resetHgwViews();
        cacheManager.invalidateGroup("hgw_home");
        showHomeGatewayOrCategory(product);
        if (serviceCmsSettings.enableHgwConsent()) {
            mInteractor.openAssetDetail(asset, product, bundle, product.getId());
        } else
            mInteractor.openAssetAction(asset, product, mView.getCode(), getEncryptedHgwProductId() != null ? getEncryptedHgwProductId() : getHgwProductId());
    }

    @Override
    public void showJuvoStatus(JuvoStatusContainer juvoStatusContainer, String contentMessage) {
        mRouter.showJuvoStatus(juvoStatusContainer, contentMessage);
    }

    /**
     * Destroys the interactor when one exists; nothing else is reset here.
     */
    @Override
    public void reloadContent() {
        if (mInteractor != null) {
            mInteractor.destroy();
        }
    }

    @Override
    public void refreshView() {
        mInteractor.refresh();
    }

    @Override
    public boolean isSuccess() {
        return serviceCmsSettings.isOldUITvTvAddonFormatEnable();
    }

    /**
     * Records the tariff change event under the primary or secondary name, then opens the details
     * of the product field rather than of the argument.
     */
    @Override
    public void updateProduct(DetailedProduct product, boolean primary) {
        trackPlanEvent(primary ? "plan_info_tariff_change_cta" : "tariff_change_cta", product);
        mRouter.showProductDetails(this.product);
    }

    /**
     * Acts only while the loaded product has a pending tariff change. It records the confirm event
     * from the argument's plan data, then opens that product. The argument must be non-null,
     * because its monthly fee and id are read without a check.
     */
    @Override
    public void setProductSelected(DetailedProduct product, boolean primary) {
        if (this.product.getTariffChangeStatus() == IService.TariffChangeStatus.PENDING_TARIFF_CHANGE) {
            AnalyticsEvent event = AnalyticsEvent.create();
            event.params.put("sid", product == null ? null : CryptoSafe.encryptSafe(encryptor, product.getId(), true));
            event.params.put("sid_hash", product == null ? null : Sha256Hasher.hashSha256(product.getId()));
            event.params.put("service", product == null ? "Unknown" : ProfileMapper.toProductTypeName(product.getCategory()));
            event.params.put("planName", product == null || product.getTariffChange() == null ? null : product.getTariffChange().getLabel());
            event.params.put("current_plan_name", product == null ? null : product.getDescription());
            event.params.put("current_plan_monthly_amount", product.getMonthlyFee() != null
                    ? String.valueOf(product.getMonthlyFee().getAmount()) : null);
            analyticsTracker.submit(primary ? "plan_info_manage_service_tariff_confirm_cta" : "manage_service_tariff_confirm_cta", event);
            mRouter.showNamedProduct(product.getId(), product);
        }
    }

    @Override
    public void selectProduct(DetailedProduct product) {
        trackPlanEvent("plan_info_contract_prolongation_cta", product);
        mRouter.showProductHeader(product);
    }

    /**
     * Sends the plan name and monthly amount under both snake_case and camelCase keys with the
     * same values. The amount is sent as text, for example an amount of 20.0 as "20.0".
     */
    private void trackPlanEvent(String action, DetailedProduct product) {
        AnalyticsEvent event = AnalyticsEvent.create();
        event.params.put("sid", product == null ? null : CryptoSafe.encryptSafe(encryptor, product.getId(), true));
        event.params.put("sid_hash", product == null ? null : Sha256Hasher.hashSha256(product.getId()));
        event.params.put("service", product == null ? "Unknown" : ProfileMapper.toProductTypeName(product.getCategory()));
        event.params.put("current_plan_name", product == null ? null : product.getDescription());
        event.params.put("currentPlanName", product == null ? null : product.getDescription());
        event.params.put("current_plan_monthly_amount", product.getMonthlyFee() == null ? null
                : String.valueOf(product.getMonthlyFee().getAmount()));
        event.params.put("currentPlanAmount", product.getMonthlyFee() != null
                ? String.valueOf(product.getMonthlyFee().getAmount()) : null);
        analyticsTracker.submit(action, event);
    }

    /**
     * Resets the shared error composer and returns a transformer on the io scheduler, with no data
     * source and no error behaviour.
     */
    @Override
    public TypeTransformer<ReconnectServiceResponse> observeReconnect() {
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory
                .compose(mView.getViewContext(), null, Schedulers.io(), null);
    }

    @Override
    public ResetHostDataSource<ReconnectServiceResponse> observeReconnectResult() {
        return new ResetHostDataSource<>(mView.getViewContext());
    }

    /**
     * Needs the asset to have related parties and a non-empty owner party id; then it shows the
     * related-party title and triggers the interactor action. Parties without an owner id do
     * nothing, and no parties only logs a message.
     */
    @Override
    public void clearError() {
        if (asset.getRelatedParties() != null && !asset.getRelatedParties().isEmpty()) {
            String partyId = asset.getAssetOwnerPartyId();
            if (partyId != null && !partyId.isEmpty()) {
                mView.setTitle(translator.getTranslationString(StringIds.RELATED_PARTY_MESSAGE));
                mInteractor.onTextAction(product.getId(), partyId);
            }
        } else {
            AppLog.logMessage("RelatedParties are null or empty");
        }
    }

    /**
     * Shows the warning on the view, then asks the router to hide the product details.
     */
    @Override
    public void onSave() {
        mView.showWarning();
        mRouter.hideProductDetails(product);
    }

    /**
     * The removal label is the asset's label, or the product name when no asset is loaded.
     */
    @Override
    public void onCancel() {
        mView.showWarning();
        mInteractor.removeService(product.getId(), asset != null ? asset.getLabel() : product.getName());
    }

    /** The service is removed from the customer's account: the success screen lists it. */
    @Override
    public void onServiceRemoved(String label) {
        mRouter.showDisconnected(new java.util.ArrayList<>(java.util.Collections.singletonList(label)));
    }

    @Override
    public void dispose() {
        mView.showWarning();
        mRouter.hideContent();
    }

    @Override
    public void onEdit() {
        mView.showWarning();
        mRouter.showRename(product);
    }

    @Override
    public boolean isVisible() {
        return serviceCmsSettings.isEnableAdditionalRecurrenceOptions();
    }

    @Override
    public void onRestart() {
        mRouter.showStatusText(product.getId(), product.getCategory());
    }

    @Override
    public boolean isReady() {
        return serviceCmsSettings.isenableAccountBalanceDetails();
    }

    @Override
    public TypeTransformer<ProductOrderResponse> observeProductOrder() {
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory
                .compose(mView.getViewContext(), null, Schedulers.io(),
                        new ActionBehaviour("Action.CloseHost"));
    }

    @Override
    public TypeTransformer<List<AdditionalInfoItem>> observeOrders() {
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory
                .compose(mView.getViewContext(), null, Schedulers.io(),
                        new ActionBehaviour("Action.ResetHost"));
    }

    @Override
    public TypeTransformer<Completable> observeNavigation() {
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory
                .composeWithFlag(mView.getViewContext(), null, Schedulers.io(),
                        new ActionBehaviour("Action.ResetHost"), true);
    }

    /**
     * Maps the freeze state to a success event name. SCHEDULE_FOR_FREEZE gets no name, so
     * trackOrderEvent sends nothing for it. The expected completion date, when present, is parsed
     * by Joda DateTime.parse, which expects an ISO-8601 string.
     */
    @Override
    public void onProductOrderResponse(ProductOrderResponse response, FreezeState freezeState, AdditionalInfoItem billingAddress) {
        String actionTitle = null;
        switch (freezeState) {
            case CANCEL_FREEZE:
                actionTitle = "subscription_cancel_scheduled_freeze_success";
                break;
            case ACTIVATE_FREEZE:
                actionTitle = "subscription_reactivated_from_freeze_success";
                break;
            case ACTIVATE_SUSPENDED:
                actionTitle = "subscription_reactivated_from_suspension_success";
                break;
            default:
                break;
        }
        trackOrderEvent(actionTitle);
        mView.showWarning();
        mRouter.showDetailWithDate(response != null && response.getExpectedCompletionDate() != null ? DateTime.parse(response.getExpectedCompletionDate()) : null,
                product, freezeState, billingAddress);
    }

    /**
     * Sets the title for the chosen freeze action and submits one modification order carrying that
     * action. Both activate states also send the product's recurring prices. Example:
     * ACTIVATE_FREEZE includes them and CANCEL_FREEZE does not. The click event is recorded after
     * submission and is not sent for SCHEDULE_FOR_FREEZE.
     */
    @Override
    public void onFreezeSelected(FreezeState freezeState, AdditionalInfoItem billingAddress) {
        CharSequence title;
        switch (freezeState) {
            case CANCEL_FREEZE:
                title = translator.getTranslationString(StringIds.CANCEL_FREEZE_TITLE);
                break;
            case ACTIVATE_FREEZE:
                title = translator.getTranslationString(StringIds.ACTIVATE_FREEZE_TITLE);
                break;
            case ACTIVATE_SUSPENDED:
                title = translator.getTranslationString(StringIds.ACTIVATE_SUSPENDED_TITLE);
                break;
            case SCHEDULE_FOR_FREEZE:
                title = translator.getTranslationString(StringIds.FREEZE_SCHEDULE_TITLE);
                break;
            default:
                title = "";
                break;
        }
        mView.setTitle(title);
        List<ProductOrderRequest.Characteristic> actionCharacteristics = new ArrayList<>();
        actionCharacteristics.add(ProductOrderRequest.createActionCharacteristics(freezeState));
        ProductOrderRequest productOrderRequest = (freezeState.equals(FreezeState.ACTIVATE_FREEZE) || freezeState.equals(FreezeState.ACTIVATE_SUSPENDED))
                ? ProductOrderRequest.createModification(product.getId(), null, actionCharacteristics, product
                .getRecurringPrices())
                : ProductOrderRequest.createModification(product.getId(), null, actionCharacteristics);
        mInteractor.submitOrder(productOrderRequest, freezeState, billingAddress);

        String actionTitle = null;
        switch (freezeState) {
            case CANCEL_FREEZE:
                actionTitle = "subscription_cancel_scheduled_freeze_clicked";
                break;
            case ACTIVATE_FREEZE:
                actionTitle = "subscription_reactivated_from_freeze_clicked";
                break;
            case ACTIVATE_SUSPENDED:
                actionTitle = "subscription_reactivated_from_suspension_clicked";
                break;
            default:
                break;
        }
        trackOrderEvent(actionTitle);
    }

    // Whether the home gateway section may be shown for this service.
    @Override
    public boolean isSaving() {
        // Without a home code, it needs a gateway product id, the dashboard allowed, and either no
        // product loaded yet or the label viewable without a home id. With a home code, it needs
        // the dashboard allowed and that code viewable. A disabled view flag returns false first.
        if (!mView.isHomeGatewayEnabled()) {
            return false;
        }
        if (getHgwProductId() != null && mView.getCode() == null && dashboardDisplayManager.shouldShow()
                && (product == null || dashboardDisplayManager.canHGWBeViewedWithoutHomeId(mView.getLabel()))) {
            return true;
        }
        return mView.getCode() != null && dashboardDisplayManager.shouldShow() && dashboardDisplayManager.canHGWBeViewed(mView.getCode());
    }

    @Override
    public void showMessage(String action, String category) {
        // Records gateway events only while isSaving() holds. The service is fixed to
        // "fixedInternet", and segment and plan name come from the view's analytics parameters.
        if (!isSaving()) {
            return;
        }
        AnalyticsEvent analyticsEvent = AnalyticsEvent.create();
        analyticsEvent.params.put("service", "fixedInternet");
        analyticsEvent.params.put("sid", CryptoSafe.encryptSafe(encryptor, product.getId(), true));
        analyticsEvent.params.put("sid_hash", Sha256Hasher.hashSha256(product.getId()));
        analyticsEvent.params.put("segment", mView.getAnalyticsParams().get("segment"));
        analyticsEvent.params.put("planName", mView.getAnalyticsParams().get("planName"));
        analyticsTracker.trackPair(category, action, analyticsEvent);
    }

    /**
     * Suspended and pending-terminate services show the suspended message and pass the
     * subscription-service flag to the interactor. An active service whose subscription status is
     * "Pending_suspended" opens the cancel-freeze order instead.
     */
    private void onStatusChanged(IService.Status newStatus) {
        if (newStatus.equals(IService.Status.SUSPENDED) || newStatus.equals(IService.Status.PENDING_TERMINATE)) {
            mView.setTitle(translator.getTranslationString(StringIds.SUBSCRIPTION_SUSPENDED_MESSAGE)
            );
            mInteractor.onAvailabilityChanged(serviceCmsSettings.isSubscriptionServiceEnabled());
        } else if (newStatus.equals(IService.Status.ACTIVE) && product.getSubscriptionStatus().equals("Pending_suspended")) {
            mView.showOrder(getFreezeAction(product, product.getStatus()), null, product);

        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void setAdditionalInfo(List<AdditionalInfoItem> payments) {
        // Picks the first payment method accepted by PreferredPaymentFilter. blockingGet is used
        // over an in-memory list, so this completes on the calling thread.
        mView.showWarning();
        FreezeState freezeAction = getFreezeAction(product, product.getStatus());
        List<AdditionalInfoItem> orders = Observable.fromIterable(payments)
                .filter(PreferredPaymentFilter.INSTANCE)
                .take(1)
                .toList(16)
                .blockingGet();

        // A missing method, or one whose status is set and is not ACTIVE, is replaced by a
        // pay-by-link placeholder, so the order is always shown with a method. A method with a
        // null status is kept.
        if (orders.isEmpty() || orders.get(0) == null || (orders.get(0).getStatus() != null && !orders.get(0).getStatus().equals(PaymentCard.CardStatus.ACTIVE))) {
            orders.clear();
            orders.add(new AdditionalInfoItem("", null, null, PaymentMethodType.PAY_BY_LINK));
        }
        mView.showOrder(freezeAction, orders.get(0), product);
    }

    /**
     * ACTIVE gives CANCEL_FREEZE when a freeze is scheduled ("Pending_suspended") and
     * SCHEDULE_FOR_FREEZE otherwise. SUSPENDED gives ACTIVATE_SUSPENDED and PENDING_TERMINATE
     * gives ACTIVATE_FREEZE; any other status gives null.
     */
    private static FreezeState getFreezeAction(DetailedProduct product, IService.Status status) {
        if (status.equals(IService.Status.ACTIVE)) {
            String subStatus = product.getSubscriptionStatus();
            if (subStatus != null && !subStatus.isEmpty() && product.getSubscriptionStatus().equals("Pending_suspended")) {
                return FreezeState.CANCEL_FREEZE;
            } else {
                return FreezeState.SCHEDULE_FOR_FREEZE;
            }
        } else if (status.equals(IService.Status.SUSPENDED)) {
            return FreezeState.ACTIVATE_SUSPENDED;
        } else if (status.equals(IService.Status.PENDING_TERMINATE)) {
            return FreezeState.ACTIVATE_FREEZE;
        }
        return null;
    }

    @Override
    @SuppressLint("CheckResult")
    public void showLoader() {
        // The view is made non-interactive before the remaining cards are added, as they are added
        // at once.
        mView.setInteractive(false);
        // Adds the views of the items after the first (buildNotifications shows the first). With
        // one item or none, nothing is added.
        if (notificationItems != null && notificationItems.size() > 1) {
            Observable.fromIterable(notificationItems).skip(1).subscribe(this::showNotification);
        }
    }

    @Override
    public int getPageIndex() {
        // The number of cards from the last build, the inline first card included; 0 before any
        // build.
        return notificationItems != null ? notificationItems.size() : 0;
    }

    @Override
    public void resetState() {
        // Router information is shown only when a home detail has been received.
        if (homeDetailResponse != null) mRouter.showRouterInfo(homeDetailResponse.getRouter());
    }

    /**
     * Reacts to an onboarding step result using the current step held by the stream. Success on
     * ACTIVATION hands the consent to the interactor and records analytics. A failure on INTRO or
     * SHORTONBOARDING closes the container and goes back. Any other combination advances the
     * stream with the result.
     */
    @Override
    public void setExpanded(boolean isSuccessFullAction) {
        if (isSuccessFullAction && homeGatewayStream.getCurrentHgwOnboardingScreen()
                .getValue().first == HgwOnboardingStep.ACTIVATION) {
            initialize();
            trackHgwOnboarding("HGW Onboarding Activation Clicked");
            // Attributes are tracked as not activated only when onboarding has not been stored for
            // this product id.
            if (!homeGatewayPreferences.getHgwOnboardingFlag(product.getId())) {
                trackHgwAttributes(false);
            }
            return;
        } else if (!isSuccessFullAction && homeGatewayStream.getCurrentHgwOnboardingScreen()
                .getValue().first == HgwOnboardingStep.INTRO) {
            mView.toggleContainer(false, null);
            mRouter.goBack(mView.getViewContext());
            return;
        } else if (!isSuccessFullAction && homeGatewayStream.getCurrentHgwOnboardingScreen().getValue().first == HgwOnboardingStep.SHORTONBOARDING) {
            mView.toggleContainer(false, null);
            mRouter.goBack(mView.getViewContext());
            return;
        }
        homeGatewayStream.emitHgwOnbaordingScreen(isSuccessFullAction);
    }

    /**
     * Sends an onboarding event based on the view's analytics parameters; hgw_activated is "no" in
     * this event. Both home id fields hold the hash of the home code and are null when their guard
     * fails.
     */
    private void trackHgwOnboarding(String action) {
        String hadHGWOnboarding = homeGatewayPreferences.getHgwOnboardingFlag(product.getId()) ? "yes" : "no";

        AnalyticsEvent eventModel = AnalyticsEvent.fromParams(mView.getAnalyticsParams());
        eventModel.params.put("sid", product == null ? null : CryptoSafe.encryptSafe(encryptor, product.getId(), true));
        eventModel.params.put("sid_hash", product == null ? null : Sha256Hasher.hashSha256(product.getId()));
        eventModel.params.put("hgw_homeid", mView.getCode() == null ? null : Sha256Hasher.hashSha256(mView.getCode()));
        eventModel.params.put("hgw_homeid_hashed", product != null ? Sha256Hasher.hashSha256(mView.getCode()) : null);
        eventModel.params.put("hgw_onboarded", hadHGWOnboarding);
        eventModel.params.put("hgw_activated", "no");
        analyticsTracker.trackPair("HGW", action, eventModel);
    }

    /**
     * Sends a one-element list holding the activation consent to the interactor. Because the list
     * always has one element, that element is null when no activation consent was loaded. The view
     * is then shown and its state reset.
     */
    @Override
    public void initialize() {
        List<ConsentResponse> list = new ArrayList<>();
        list.add(getActivationConsent());
        mInteractor.onConsentsLoaded(product.getId(), list);
        mView.setVisible(true);
        mView.setViewState(ScreenId.NONE);
    }

    /**
     * true shows the activation dialog and records that it was shown. false closes the onboarding
     * container, marks the view busy and renders the product with the gateway container attached.
     */
    @Override
    public void setEditable(boolean flag) {
        if (flag) {
            mView.showActivationDialog();
            mView.setViewState(ScreenId.NONE);
            trackHgwOnboarding("HGW Onboarding Deny Activation Clicked");
            showMessage("HGW Onboarding Activation Dialog Displayed", "HGW");
        } else {
            mView.toggleContainer(false, null);
            mView.setBusy(true);
            renderProduct(asset, product, bundle, false);
        }
    }

    /**
     * Opens onboarding with the activation consent as loaded, which may be null, and records the
     * open event.
     */
    @Override
    public void onPrepare() {
        showHgwOnboarding(getActivationConsent());
        showMessage("HGW Open Onboarding Journey Button CTA", "Manage Services");
    }

    @Override
    public TypeTransformer<ConsentListResponse> observeConsents() {
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory
                .compose(mView.getViewContext(), null, Schedulers.io(),
                        new ActionBehaviour("Action.CloseHost"));
    }

    /**
     * A non-empty list is stored and reported. An ungranted activation with no pending update and
     * onboarding already stored renders through setEditable(false); otherwise onboarding opens. A
     * granted or absent activation offers pending consents, renders, stores the onboarding flag
     * and requests the gateway action. An empty or null list renders with the gateway only when a
     * home code exists and the stored activation consent is true.
     */
    @Override
    public void onConsentListLoaded(ManageableAsset asset, DetailedProduct product, Bundle bundle, ConsentListResponse
            consentList) {
        if (consentList != null && consentList.getConsentResponseList() != null && consentList.getConsentResponseList().size() > 0) {
            consentResponses = consentList.getConsentResponseList();

            ConsentResponse activation = getActivationConsent();
            if (activation != null) trackHgwAttributes(activation.isGranted());

            if (activation != null && !activation.isGranted()) {
                if (!activation.getConsentUpdated() && homeGatewayPreferences.getHgwOnboardingFlag(this.product.getId())) {
                    if (homeGatewayPreferences.getHgwOnboardingFlag(this.product.getId())) {
                        setEditable(false);
                        showMessage("HGW Open Onboarding Journey Button Displayed", "Manage Services");
                    } else {
                        mInteractor.openAssetAction(asset, product, mView.getCode(), getEncryptedHgwProductId() != null ? getEncryptedHgwProductId()
                                : getHgwProductId());
                    }
                } else {
                    showHgwOnboarding(activation);
                }
            } else {
                showHgwConsentDialog();
                renderProduct(asset, product, bundle, false);
                homeGatewayPreferences.storeHgwOnboardingFlag(this.product.getId(), true);
                mInteractor.openAssetAction(asset, product, mView.getCode(), getEncryptedHgwProductId() != null ? getEncryptedHgwProductId() : getHgwProductId());
            }
        } else {
            if (mView.getCode() != null && hgwDataManager.getHomeActivationConsent(this.product.getId()) != null && hgwDataManager.getHomeActivationConsent(this.product.getId())) {
                renderProduct(asset, product, bundle, false);
                mInteractor.openAssetAction(asset, product, mView.getCode(), getEncryptedHgwProductId() != null ? getEncryptedHgwProductId() : getHgwProductId());
            } else {
                renderProduct(asset, product, bundle, true);
            }
        }
    }

    /**
     * Walks the consents that are not the activation one, counting granted ones. Any updated one
     * returns true immediately. Otherwise, with activation pending, the result is true unless
     * every other consent is granted. Example: three consents (one activation, one of two others
     * granted) gives 1 != 2, so true.
     */
    private boolean hasPendingConsent(boolean isActivationPending) {
        if (consentResponses != null && consentResponses.size() != 0) {
            int acceptedCount = 0;
            for (ConsentResponse c : consentResponses) {
                if (!c.isActivationConsent()) {
                    if (c.isGranted()) {
                        acceptedCount++;
                    }
                    if (c.getConsentUpdated()) {
                        return true;
                    }
                }
            }
            if (isActivationPending && acceptedCount != consentResponses.size() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the HGW view, loads the consents again (offering any pending), reloads with a null
     * home code and tracks HGW as activated.
     */
    @Override
    public void onRetry() {
        // Closes the onboarding container and shows loading before the re-render, so the gateway
        // view is rebuilt from a cleared state.
        mView.toggleContainer(false, null);
        mView.setBusy(false);
        mView.showLoading();
        mView.setVisible(false);
        renderProduct(asset, product, bundle, false);
        // the consents as they stand now (the activation given) are loaded again, then offered
        mInteractor.openAssetDetail(asset, product, bundle, product.getId());
        // The null home code is cast to String to fix the argument's type; the gateway action is
        // requested with the encrypted id preferred.
        mInteractor.openAssetAction(asset, product, (String) null, getEncryptedHgwProductId() != null ? getEncryptedHgwProductId() : getHgwProductId());
        trackHgwAttributes(true);
    }

    /**
     * The consent screen opens only when hasPendingConsent holds and the view is not already
     * displaying one.
     */
    private void showHgwConsentDialog() {
        ConsentResponse activation = getActivationConsent();
        if (hasPendingConsent(activation != null && !activation.isGranted()) && !mView.isDisplayed()) {
            mRouter.showConsents(consentResponses, product.getId(), getHgwProductId(), mView.getAnalyticsParams(), asset);
        }
    }

    /**
     * Hides the view section, then opens the app-wide dialog with translated title and button
     * text; its result goes to ServiceDetailNotificationResultHandler.
     */
    @Override
    public void hideLoader() {
        mView.setVisible(false);
        ((CoreComponent) ComponentProvider.get()).getDialogs().show(translator.getTranslationString(StringIds.DIALOG_TITLE),
                translator.getTranslationString(StringIds.DIALOG_BUTTON),
                new ServiceDetailNotificationResultHandler(this));
    }

    /**
     * Sets the header, re-attaches the gateway home view, and announces the consent for this
     * product as granted. The onCreate subscriber drops true values, so this emission does not
     * trigger its reset.
     */
    @Override
    public void showError(String label) {
        mView.setHeader(label);
        mView.attachContainer(mRouter.addHgwHomeView(mView.getCode(), new HgwSettingsClickListener(this)
                , mView.getLabel(), mView.getAnalyticsParams(), homeDetailResponse, getHgwProductId(), mView.getHgwExtras()));
        homeGatewayV2Stream.emitHgwConsentChange(new kotlin.Pair<>(product.getId(), Boolean.TRUE));
    }

    /**
     * Returns the first consent in the HGWSERVICEACTIVATIONGROUP group, or null when consents are
     * not loaded or none belongs to that group.
     */
    private ConsentResponse getActivationConsent() {
        if (consentResponses == null) {
            return null;
        }
        for (ConsentResponse consent : consentResponses) {
            if (consent.getGroup() == ConsentGroup.HGWSERVICEACTIVATIONGROUP) {
                return consent;
            }
        }
        return null;
    }

    /**
     * Maps the freeze state to a failure event. SCHEDULE_FOR_FREEZE and other states give no name,
     * so nothing is sent.
     */
    @Override
    public void setFreezeState(FreezeState freeze) {
        String actionTitle = null;
        switch (freeze) {
            case CANCEL_FREEZE:
                actionTitle = "subscription_cancel_scheduled_freeze_failure";
                break;
            case ACTIVATE_FREEZE:
                actionTitle = "subscription_reactivated_from_freeze_failure";
                break;
            case ACTIVATE_SUSPENDED:
                actionTitle = "subscription_reactivated_from_suspension_failure";
                break;
            default:
                break;
        }
        trackOrderEvent(actionTitle);
    }

    private void trackOrderEvent(final String actionTitle) {
        // A null or empty name sends nothing, which is how unmapped freeze states are skipped.
        if (actionTitle == null || actionTitle.isEmpty()) {
            return;
        }

        AnalyticsEvent orderEvent = AnalyticsEvent.create();
        orderEvent.params.put("sid", product == null ? null : CryptoSafe.encryptSafe(encryptor, product.getId(), true));
        orderEvent.params.put("sid_hash", product == null ? null : Sha256Hasher.hashSha256(product.getId()));
        orderEvent.params.put("service", product == null ? "Unknown" : ProfileMapper.toProductTypeName(product.getCategory()));
        // Segment falls back to "Unknown" without a product, but the plan name and dates below
        // read the product directly, so a loaded product is needed. Dates are sent through their
        // toString form.
        orderEvent.params.put("segment", product != null ? product.getSegment() : "Unknown");
        orderEvent.params.put("plan_name", product.getDescription() != null ? product.getDescription() : "");
        if (product.getExpirationDate() != null)
            orderEvent.params.put("expiration_date", product.getExpirationDate().toString());
        if (product.getTrackingDetails() != null && product.getTrackingDetails().getEstimatedDateOfDelivery() != null)
            orderEvent.params.put("est_delivery_date", product.getTrackingDetails().getEstimatedDateOfDelivery().toString());
        analyticsTracker.submit(actionTitle, orderEvent);
    }

    /**
     * Sends the service attributes event for the gateway. The onboarding and activation values are
     * added only when the asset has a non-empty name, next to the hashed and encrypted name.
     */
    private void trackHgwAttributes(boolean activated) {
        AnalyticsEvent eventModel = new AnalyticsEvent();
        String encryptedSid = CryptoSafe.encryptSafe(encryptor, asset.getId(), true);
        eventModel.params.put("SID_Encrypted", encryptedSid);
        if (asset.getCategory() != null)
            eventModel.params.put("category", ProfileMapper.toProductTypeName(asset.getCategory()));

        String msisdn = asset.getName();
        if (msisdn != null && !msisdn.isEmpty()) {
            String hashMSISDN = Sha256Hasher.hashSha256(asset.getName());
            eventModel.params.put("MSISDN_ID", hashMSISDN);
            String encryptedMSISDN = CryptoSafe.encryptSafe(encryptor, asset.getName(), true);
            eventModel.params.put("MSISDN_Encrypted", encryptedMSISDN);
            String finalStr = homeGatewayPreferences.getHgwOnboardingFlag(product.getId()) ? "yes" : "no";
            eventModel.params.put("hgw_onboarded", finalStr);
            String finalActivated = !activated ? "no" : "yes";
            eventModel.params.put("hgw_activated", finalActivated);
        }
        analyticsTracker.trackNamedEvent("SERVICE_ATTRIBUTES", "HGW", Sha256Hasher.hashSha256(asset.getId()), eventModel);
    }

    /**
     * True when contextual help is loaded and has a credit balance item.
     */
    @Override
    public boolean isDataLoaded() {
        ContextualHelpResponse contextualHelpResponse = contextualHelpProvider.getContextualHelp();
        return contextualHelpResponse != null && contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.CREDIT_BALANCE) != null;
    }

    /**
     * Records that a help button was displayed. The category and segment are null when no product
     * is loaded; otherwise the category is its analytics category name.
     */
    @Override
    public void showContextualHelp(ContextualHelpItemType type) {
        String serviceCategoryName = null;
        String segmentName = null;
        if (product != null) {
            serviceCategoryName = product.getCategory().mapToAnalyticsCategory().name();
            segmentName = product.getSegment();
        }
        contextualHelpTracker.trackHelpButtonDisplayed(type, serviceCategoryName, segmentName);
    }

    /**
     * Opens the credit balance help only when that item exists and a product is loaded.
     */
    @Override
    public void onConfirm() {
        ContextualHelpResponse contextualHelpResponse = contextualHelpProvider.getContextualHelp();
        if (contextualHelpResponse != null && contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.CREDIT_BALANCE) != null && product != null) {
            mRouter.showHelpItem(contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.CREDIT_BALANCE),
                    ContextualHelpItemType.CREDIT_BALANCE, product.getCategory().mapToAnalyticsCategory().name(),
                    product.getSegment());
        }
    }

    /**
     * Opens the TV help item under the same conditions as onConfirm: the item exists and a product
     * is loaded.
     */
    @Override
    public void releaseResources() {
        ContextualHelpResponse contextualHelpResponse = contextualHelpProvider.getContextualHelp();
        if (contextualHelpResponse != null && contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.TV) != null && product != null) {
            mRouter.showHelpItem(contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.TV),
                    ContextualHelpItemType.TV, product.getCategory().mapToAnalyticsCategory().name(),
                    product.getSegment());
        }
    }

    /**
     * Handles each home-detail emission and records its status in statusValue. On success, a
     * detail without a name is treated as no detail, a pending gateway screen from the view state
     * is opened, the state is reset to NONE whatever it was, attributes are recorded, and the
     * gateway content is shown.
     */
    void onHomeDetailChanged(StreamData data) {
        switch (data.getStatus()) {
            case SUCCESS: {
                statusValue = StreamData.Status.SUCCESS;
                HgwHomeDetailResponse detailResponse = (HgwHomeDetailResponse) data.getData();
                homeDetailResponse = detailResponse;
                if (detailResponse != null && detailResponse.getName() == null) {
                    homeDetailResponse = null;
                }
                if (mView.getViewState() != null) {
                    switch (mView.getViewState()) {
                        case HGW_ROUTER_INFO:
                            if (isSaving() && homeDetailResponse != null) {
                                mRouter.showRouterInfo(homeDetailResponse.getRouter());
                            }
                            break;
                        case HGW_SECURITY:
                            if (isSaving() && homeDetailResponse != null) {
                                mRouter.showHgwDetail(mView.getCode(), homeDetailResponse, homeDetailResponse.getType(),
                                        getHgwProductId(), mView.getAnalyticsParams(), mView.getLabel());
                            }
                            break;
                        case HGW_SETTINGS:
                            if (isSaving()) {
                                mView.onLoad();
                            }
                            break;
                        default:
                            break;
                    }
                }
                mView.setViewState(ScreenId.NONE);
                // The attributes are recorded only with a detail and an asset id. MSISDN_ID holds
                // the hash of the home detail's name, and MSISDN_Encrypted holds the encrypted
                // asset id.
                if (homeDetailResponse != null && asset.getId() != null) {
                    AnalyticsEvent event = new AnalyticsEvent();
                    event.params.put("SID_Encrypted", CryptoSafe.encryptSafe(encryptor, asset.getId(), true));
                    if (asset.getCategory() != null) {
                        event.params.put("category", ProfileMapper.toProductTypeName(asset.getCategory()));
                    }
                    event.params.put("MSISDN_ID", Sha256Hasher.hashSha256(homeDetailResponse.getName()));
                    event.params.put("MSISDN_Encrypted", CryptoSafe.encryptSafe(encryptor, asset.getId(), true));
                    event.params.put("cnt_connected_devices", homeDetailResponse.getConnectedDevices());
                    if (homeDetailResponse.getMeshes() != null) {
                        event.params.put("cnt_mesh_devices", String.valueOf(homeDetailResponse.getMeshes().size()));
                    }
                    // One key per CapabilityValue constant, "<value>_available", set to "yes" when
                    // the capability list for the home code, or for the label when there is no
                    // code, contains it. Example: with neither a code nor a label, every key is
                    // "no".
                    for (CapabilityValue value : CapabilityValue.values()) {
                        boolean contains;
                        if (mView.getCode() != null) {
                            List<CapabilityValue> capabilityMapping = hgwDataManager.getCapabilityMapping(mView.getCode());
                            contains = capabilityMapping != null && capabilityMapping.contains(value);
                        } else if (mView.getLabel() != null) {
                            List<CapabilityValue> productCapabilityMapping = hgwDataManager.getProductCapabilityMapping(mView.getLabel());
                            contains = productCapabilityMapping != null && productCapabilityMapping.contains(value);
                        } else {
                            contains = false;
                        }
                        event.params.put(value.getValue() + "_available", contains ? "yes" : "no");
                    }
                    analyticsTracker.trackNamedEvent("SERVICE_ATTRIBUTES", "HGW", Sha256Hasher.hashSha256(asset.getId()), event);
                }
                mView.showHgwContent();
                return;
            }
            // Errors are logged. Only a throwable whose message is exactly "no response" resets
            // and recreates the view; any other error leaves the view as it is. The throwable must
            // be non-null.
            case ERROR:
                statusValue = StreamData.Status.ERROR;
                AppLog.logError(data.getThrowable());
                if ("no response".equals(data.getThrowable().getMessage())) {
                    mView.resetView();
                    mView.recreate();
                }
                break;
            case LOADING:
                statusValue = StreamData.Status.LOADING;
                break;
            default:
                break;
        }
    }

    /**
     * The pair holds the onboarding step first and the progress as a Float second. The header is
     * hidden when short onboarding is enabled.
     */
    void onOnboardingScreenChanged(Pair pair) {
        if (serviceCmsSettings.getManageServiceHomeGatewaySettings().isShortOnboardingEnabled()) {
            mView.setOnboardingHeaderVisible(Boolean.FALSE);
        }
        mView.showOnboardingStep(pair.first == HgwOnboardingStep.ACTIVATION, pair.first == HgwOnboardingStep.SHORTONBOARDING);
        mView.setProgress((Float) pair.second);
    }

    /**
     * LOADING and PENDING show progress. SUCCESS with data applies the new credentials locally and
     * hides progress, while SUCCESS without data changes nothing. Any ERROR except
     * IgnoreTransactionException hides progress, and a NetworkDisconnectedException error still
     * applies the requested credentials locally first.
     */
    void onPasswordChangedStatus(StreamDataWithMeta meta) {
        if (meta.getStatus() != StreamData.Status.LOADING && meta.getStatus() != StreamData.Status.PENDING) {
            if (meta.getStatus() == StreamData.Status.ERROR) {
                if (meta.getThrowable() instanceof NetworkDisconnectedException) {
                    updateWifiCredentials((UpdatePasswordRequest) meta.getMeta());
                }
                if (!(meta.getThrowable() instanceof IgnoreTransactionException)) {
                    mView.showPasswordProgress(false);
                    return;
                }
            } else if (meta.getStatus() == StreamData.Status.SUCCESS && meta.getData() != null) {
                updateWifiCredentials((UpdatePasswordRequest) meta.getMeta());
                mView.showPasswordProgress(false);
            }
            return;
        }
        mView.showPasswordProgress(true);
    }

    /**
     * Renders one later card the same way buildNotifications renders the first, including the
     * router-built upsell view.
     */
    void showNotification(ServiceDetailNotificationItemView.ViewModel viewModel) {
        if (viewModel.notificationType.equals(ServiceDetailNotificationType.UPSELL_CAMPAIGN)) {
            mView.addServiceNotificationView(mRouter.buildNotificationView(product.getUpSellMessage().message, product.getId()));
            return;
        }
        ServiceDetailNotificationItemView serviceDetailNotificationItemView;
        if (viewModel.notificationType == ServiceDetailNotificationType.SERVICE_ONBOARDING) {
            serviceDetailNotificationItemView = new ServiceOnboardingNotificationView(mView.getViewContext(), product.getServiceOnboarding());
        } else {
            serviceDetailNotificationItemView = new ServiceDetailNotificationItemView(mView.getViewContext());
        }
        serviceDetailNotificationItemView.bind(viewModel);
        mView.addServiceNotificationView(serviceDetailNotificationItemView);
    }

    /**
     * Records the campaign click and then opens the URL given by the notification's click handler.
     */
    void onCampaignClicked(ServiceCmsNotification cmsNotification, String url) {
        trackCampaignEvent("Campaigns - Service Notification", "manage_service_campaign_cta", cmsNotification);
        mRouter.openUrl(url);
    }

    void onCampaignDisplayed(ServiceCmsNotification cmsNotification) {
        trackCampaignEvent("Campaigns - Service Notification", "manage_service_campaign_displayed", cmsNotification);
    }

    /**
     * Only asks for confirmation; the service id is sent later by reconnect().
     */
    void onReconnectClicked() {
        mView.showReconnectConfirmation();
    }

    @Override
    public void reconnect() {
        mInteractor.reconnect(product.getId());
    }

    /** The service works again: its success screen, and the service as it is now. */
    @Override
    public void onReconnected() {
        mRouter.showReconnected(product);
        mInteractor.onProductSelected(product);
    }

    /**
     * Opens the onboarding CTA URL. addOnboardingNotification wires this button only when that URL
     * is non-null.
     */
    void openOnboardingUrl(DetailedProduct product) {
        openUrl(product.getServiceOnboarding().getCTAUrl());
    }

    /**
     * Opens the registration link of the product field, which addRegisterPrepaidNotification
     * checked to be non-empty.
     */
    void openRegistrationLink() {
        mRouter.openUrl(product.getSelfCare().getExternalApp().getRegistrationLink());
    }

    @Override
    public void cancelTariffOrder(DetailedProduct product) {
        mInteractor.cancelTariffOrder(product);
    }

    /** The change's success screen; the service is loaded again without it. */
    @Override
    public void onTariffOrderCancelled(DetailedProduct product) {
        mRouter.showTariffOrderCancelled(product);
        mInteractor.refresh();
    }

    /**
     * Shows the pending order for the product passed by the notification's click listener.
     */
    void showPendingTariffOrder(DetailedProduct product) {
        mView.showTariffChangeOrder(product);
    }

    /**
     * Records the contract prolongation click, then opens the product header, the same screen
     * selectProduct opens.
     */
    void onContractProlongationClicked(DetailedProduct product) {
        trackPlanEvent("contract_prolongation_cta", product);
        mRouter.showProductHeader(product);
    }

    void onContractProlongationDisplayed(DetailedProduct product) {
        trackPlanEvent("contract_prolongation_displayed", product);
    }

    /**
     * Goes through updateProduct with primary false, so the event is "tariff_change_cta" and the
     * details of the product field open.
     */
    void onTariffChangeClicked(DetailedProduct product) {
        updateProduct(product, false);
    }

    /**
     * The card button of the service's own settings (shown while shouldShowManageServiceEntry
     * holds): its self-care page, with the home gateway section where the screen has one.
     */
    static void openContact(ManageServicePresenter2 presenter) {
        presenter.mRouter.showSelfCare(presenter.isSaving() ? presenter.getFragment() : presenter.getCardAdapter());
    }

    /** The upgrade button of a product's row: the tariff change, as from the notification. */
    static void upgradeProduct(ManageServicePresenter2 presenter, DetailedProduct product) {
        presenter.onTariffChangeClicked(product);
    }

    void onTariffChangeDisplayed(DetailedProduct product) {
        trackPlanEvent("tariff_change_displayed", product);
    }

    /**
     * Confirms with primary false, so nothing happens unless the loaded product's tariff change is
     * pending.
     */
    void onTariffConfirmClicked(DetailedProduct product) {
        setProductSelected(product, false);
    }

    void onTariffConfirmDisplayed(DetailedProduct product) {
        trackPlanEvent("manage_service_tariff_confirm_displayed", product);
    }

    /**
     * Opens the outage screen for the loaded product's id.
     */
    void onServiceOutageClicked() {
        mRouter.showServiceOutage(product.getId());
    }

    void openHgwSettings() {
        mView.onLoad();
    }

    /**
     * Passes the product's status to onStatusChanged, which picks between the suspended message
     * and the cancel-freeze order.
     */
    void onSubscriptionNotificationClicked(DetailedProduct product) {
        onStatusChanged(product.getStatus());
    }

    /**
     * Records the event before opening the carrier URL. The tracking details must be present, as
     * they are read without a check.
     */
    void onTrackOrderClicked(DetailedProduct product) {
        String carrierTrackingUrl = product.getTrackingDetails().getCarrierTrackingUrl();
        trackOrderEvent("subscription_track_order_clicked");
        mRouter.openUrl(carrierTrackingUrl);
    }

    /**
     * Copies the tracking code to the clipboard and records the copy.
     */
    void onTrackingCodeClicked(DetailedProduct product) {
        mView.copyToClipboard(product.getTrackingDetails().getTrackingCode());
        trackOrderEvent("subscription_tracking_code_copied");
    }

    void onPrepaidSuspendedClicked() {
        mView.showPrepaidSuspendedInfo();
    }

    /**
     * Opens the Wi-Fi settings; the click is recorded only while isSaving() holds.
     */
    void onGoToWifiSettingsClicked() {
        mView.openWifiSettings();
        showMessage("Go To WiFi Settings Clicked", "Manage Services");
    }
}
