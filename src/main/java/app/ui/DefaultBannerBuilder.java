/*
 * Implements the banner builder contract: it creates banner card views and dashboard slot
 * adapters, builds Intents for the offer, upgrade and services screens, and wires presenters to
 * their views. Instance methods use the injected Gson, IntentFactory, navigator, service CMS
 * settings and lazy ServiceNavigator. The static helpers need only their arguments. Intents carry
 * their data as extras under fixed string keys, so the receiving activities must read the same
 * keys. Views, adapters and presenters are created anew on each call.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.meldalio.oneapp.banner.components.bannercarouselcard.BannerCarouselCardView;
import com.meldalio.oneapp.banner.components.campaignpostsuccess.CampaignPostSuccessActivity;
import com.meldalio.oneapp.banner.components.dashboard.DashboardBannerChildAdapter;
import com.meldalio.oneapp.banner.components.magentaoffersbanner.MagentaOffersBannerActivity;
import com.meldalio.oneapp.banner.components.magentaoffersummary.MagentaOfferSummaryActivity;
import com.meldalio.oneapp.banner.components.magentaofferswidget.MagentaOffersWidget;
import com.meldalio.oneapp.banner.components.magentaplansupgrade.MagentaPlansUpgradeActivity;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.ServicesListActivity;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.connectservice.ConnectServiceRouter;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.connectservice.ConnectServiceWidget;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.servicesselectionwidget.ServicesListWidget;
import com.meldalio.oneapp.banner.components.magentaupgradesuccess.MagentaUpgradeSuccessActivity;
import com.meldalio.oneapp.banner.components.manageservicebanner.ManageServiceBannerView;
import com.meldalio.oneapp.banner.components.offercard.OfferCardView;
import com.meldalio.oneapp.banner.components.offercarouselcard.OfferCarouselCardView;
import com.meldalio.oneapp.banner.components.tilecard.TileCardView;
import com.meldalio.oneapp.banner.components.tilecarouselcard.TileCarouselCardView;
import com.meldalio.oneapp.bannerinterface.Banner;
import com.meldalio.oneapp.bannerinterface.BannerSlot;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import com.meldalio.oneapp.bannerinterface.IMagentaUpgradeRequest;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceEligibility;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * A banner builder.
 */
@Marker
public class DefaultBannerBuilder implements IBannerBuilder {

    public final BannerDataSource navigationProvider;
    public final BillsStatusNotifier billsStatusNotifier;
    /**
     * Parses the manage-services banner model in provideManageServicesBanner.
     */
    private final Gson gson;
    public final ProfileRepository tileRepository;
    /**
     * Supplies the first of the two Intents returned for the offer details deeplink.
     */
    public final IntentFactory intentFactory;
    public final LanguageService languageService;
    private final IServiceModelStream streamProvider;
    private final IMarketingCmsSettingsProvider marketingSettings;
    /**
     * Handed to ConnectServicePresenter when the connect-service view is wired.
     */
    private final IServiceCmsSettingsProvider serviceSettings;
    /**
     * Passed on to ConnectServiceRouter together with this builder.
     */
    protected final AuthScreenNavigator navigator;
    /**
     * Only resolved when an offer item presenter is attached, so the ServiceNavigator is not
     * created before then.
     */
    protected final Lazy<ServiceNavigator> serviceNavigatorLazy;
    public final EventTracker analyticsUtil;

    /**
     * Injected by Dagger. Several parameter names differ from the fields they fill:
     * billsAdapterProvider goes to billsStatusNotifier, tileViewProvider to tileRepository,
     * serviceNavigationProvider to intentFactory, and iServiceCmsSettingsProvider to
     * serviceSettings.
     */
    @Inject
    public DefaultBannerBuilder(BannerDataSource navigationProvider, BillsStatusNotifier billsAdapterProvider,
            Gson gson, ProfileRepository tileViewProvider,
            IntentFactory serviceNavigationProvider, LanguageService languageProvider,
            IServiceModelStream streamProvider, IMarketingCmsSettingsProvider marketingSettings,
            AuthScreenNavigator navigator, Lazy<ServiceNavigator> serviceNavigatorLazy,
            EventTracker analyticsUtil, IServiceCmsSettingsProvider iServiceCmsSettingsProvider) {
        this.navigationProvider = navigationProvider;
        this.billsStatusNotifier = billsAdapterProvider;
        this.gson = gson;
        this.tileRepository = tileViewProvider;
        this.intentFactory = serviceNavigationProvider;
        languageService = languageProvider;
        this.streamProvider = streamProvider;
        this.marketingSettings = marketingSettings;
        this.navigator = navigator;
        this.serviceNavigatorLazy = serviceNavigatorLazy;
        this.analyticsUtil = analyticsUtil;
        serviceSettings = iServiceCmsSettingsProvider;
    }

    /**
     * Each card provider returns a new view for the given context; no view is cached or reused.
     */
    @Override
    public View provideOfferBannerCard(Context context) {
        return new OfferCardView(context);
    }

    @Override
    public View provideCarouselBannerCard(Context context) {
        return new BannerCarouselCardView(context);
    }

    @Override
    public View provideCarouselTileBannerCard(Context context) {
        return new TileCarouselCardView(context);
    }

    @Override
    public View provideCarouselOfferBannerCard(Context context) {
        return new OfferCarouselCardView(context);
    }

    @Override
    public View provideTileBannerCard(Context context) {
        return new TileCardView(context);
    }

    /**
     * Returns null in two cases: there is no model JSON, or Gson could not turn it into a Banner.
     * A JsonSyntaxException is logged and then handled like an absent model.
     */
    @Override
    public View provideManageServicesBanner(Context context, JsonObject modelAssetReference,
            String variant) {
        if (modelAssetReference == null) {
            return null;
        } else {
            Banner banner = null;
            try {
                banner = gson.fromJson(modelAssetReference, Banner.class);
            } catch (JsonSyntaxException e) {
                AppLog.log(e,
                        "Error while we try to parse the manage service details banner model");
            }
            // banner is still null when parsing threw, so the failed-parse path also ends here
            // with no view.
            if (banner == null) {
                return null;
            }
            return new ManageServiceBannerView(context, banner, variant);
        }
    }

    @Override
    public Intent provideCampaignPostSuccessScreen(Context context) {
        return new Intent(context, CampaignPostSuccessActivity.class);
    }

    /**
     * Returns an ActionResult whose intents list holds two entries in order. The first comes from
     * IntentFactory; the second is the offers banner screen carrying the product, party, type and
     * qualification values as extras.
     */
    @Override
    public ActionResult provideMagentaOfferDetailsScreenDeeplink(Context context, String productId,
            String partyId, String type, String qualification) {
        ActionResult result = ActionResult.create(context);
        result.intents.add(intentFactory.createIntent(context));
        result.intents.add(new Intent(context, MagentaOffersBannerActivity.class).putExtra("productOfferId",
                productId)
                .putExtra("userPartyId", partyId)
                .putExtra("type", type)
                .putExtra("qualification", qualification));
        return result;
    }

    /**
     * The four slot methods differ only in the BannerSlot constant they pass to
     * DashboardBannerChildAdapter.
     */
    @Override
    public final AdapterItem provideMagentaOffersSlot(Context context) {
        return new DashboardBannerChildAdapter(context, BannerSlot.MAGENTA_OFFERS);
    }

    @Override
    public final AdapterItem providePrimarySlot(Context context) {
        return new DashboardBannerChildAdapter(context, BannerSlot.PRIMARY);
    }

    @Override
    public final AdapterItem provideSecondarySlot(Context context) {
        return new DashboardBannerChildAdapter(context, BannerSlot.SECONDARY);
    }

    @Override
    public final AdapterItem provideTertiarySlot(Context context) {
        return new DashboardBannerChildAdapter(context, BannerSlot.TERTIARY);
    }

    /**
     * Two ways to build the offers widget: from a UserOffersCms object here, or from an offer list
     * key string in the method below.
     */
    public static MagentaOffersWidget createMagentaOffersWidget(Context context, UserOffersCms userOffersCms) {
        return new MagentaOffersWidget(context, userOffersCms);
    }

    public static MagentaOffersWidget createMagentaOffersWidgetByKey(Context context,
            String offerListKey) {
        return new MagentaOffersWidget(context, offerListKey);
    }

    /**
     * The request is cast to MagentaUpgradeRequest before it is stored, so callers must pass that
     * concrete type; any other IMagentaUpgradeRequest makes the cast throw ClassCastException.
     */
    @Override
    public Intent provideServicesEligibiltyScreen(Context context,
            IMagentaUpgradeRequest upgradeRequest, String offerDescription) {
        return new Intent(context, ServicesListActivity.class).putExtra("magentaUpgradeRequest",
                (MagentaUpgradeRequest) upgradeRequest)
                .putExtra("magentaOfferDescription", offerDescription);
    }

    /**
     * The eligibility list is copied into an ArrayList, so the extra is stored as a serializable
     * list whatever List type was passed. A null list makes the ArrayList constructor throw
     * NullPointerException.
     */
    public static Intent createPlansUpgradeIntent(Context context, MagentaUpgradeRequest upgradeRequest,
            String offerDescription, List<ServiceEligibility> servicesEligibilityList,
            IMagentaUpgrade.MagentaOfferEligibility eligibility) {
        return new Intent(context, MagentaPlansUpgradeActivity.class).putExtra(
                "magentaUpgradeRequest", upgradeRequest)
                .putExtra("magentaOfferDescription", offerDescription)
                .putExtra("magentaOfferServicesEligibilityList", new ArrayList(servicesEligibilityList))
                .putExtra("magentaOfferEligibilityStatus", eligibility);
    }

    /**
     * Uses the same four keys as createPlansUpgradeIntent but targets the offer summary screen,
     * with the same copy of the list and the same failure on a null list.
     */
    public static Intent createOfferSummaryIntent(Context context, MagentaUpgradeRequest upgradeRequest,
            String offerDescription, List<ServiceEligibility> servicesEligibilityList,
            IMagentaUpgrade.MagentaOfferEligibility eligibility) {
        return new Intent(context, MagentaOfferSummaryActivity.class).putExtra("magentaUpgradeRequest",
                upgradeRequest)
                .putExtra("magentaOfferDescription", offerDescription)
                .putExtra("magentaOfferServicesEligibilityList",
                new ArrayList(servicesEligibilityList))
                .putExtra("magentaOfferEligibilityStatus", eligibility);
    }

    /**
     * Summary Intent without the eligibility list and status extras, for callers that have only
     * the request and description.
     */
    public static Intent createOfferSummaryIntentBasic(Context context, MagentaUpgradeRequest upgradeRequest, String offerDescription) {
        return new Intent(context, MagentaOfferSummaryActivity.class).putExtra("magentaUpgradeRequest",
                upgradeRequest).putExtra("magentaOfferDescription", offerDescription);
    }

    /**
     * Builds the services list widget from the request alone; the overload below also passes a
     * list of selected services.
     */
    public static ServicesWidget createServicesListWidget(Context context, MagentaUpgradeRequest upgradeRequest) {
        return new ServicesListWidget(context, upgradeRequest);
    }

    public static ServicesWidget createServicesListWidgetWithServices(Context context, MagentaUpgradeRequest upgradeRequest,
            List<ServiceEligibility> selectedServices) {
        return new ServicesListWidget(context, upgradeRequest, selectedServices);
    }

    /**
     * Needs only a context; the request and service list are not used here.
     */
    public static ServicesWidget createConnectServiceWidget(Context context) {
        return new ConnectServiceWidget(context);
    }

    /**
     * The type key is the same name the offer details Intent uses, but here it holds an
     * IMagentaUpgrade.Type rather than a String.
     */
    public static Intent createUpgradeSuccessIntent(Context context,
            MagentaUpgradeResponse upgradeRequestResponse, IMagentaUpgrade.Type type) {
        return new Intent(context, MagentaUpgradeSuccessActivity.class).putExtra(
                "magentaUpgradeRequestResponse", upgradeRequestResponse)
                .putExtra("type", type);
    }

    /**
     * The post-success router is built from the view's own context, so the view must be able to
     * give one before this call.
     */
    public static void attachCampaignPostSuccessPresenter(CampaignPostSuccessContract.View view) {
        view.setPresenter(new CampaignPostSuccessPresenter(
                view, new CampaignPostSuccessRouter(view.getViewContext())));
    }

    /**
     * Static because the presenter needs only the view.
     */
    public static void attachOffersShopTilesPresenter(OffersShopTilesContract.View view) {
        view.setPresenter(new OffersShopTilesPresenter(view));
    }

    /**
     * Not static, because the router takes this builder and the navigator, and the presenter takes
     * the service CMS settings.
     */
    public final void attachConnectServicePresenter(ConnectServiceContract.View view) {
        Context viewContext = view.getViewContext();
        view.setPresenter(new ConnectServicePresenter(
                view,
                new ConnectServiceRouter(
                        viewContext,
                        this,
                        navigator),
                serviceSettings));
    }

    public static void attachOffersListPresenter(OffersListContract.View view) {
        view.setPresenter(new OffersListPresenter(view));
    }

    /**
     * The call to serviceNavigatorLazy.get here is where Dagger's Lazy first creates the
     * ServiceNavigator; later calls get the same instance.
     */
    public final void attachOfferItemPresenter(OfferItemContract.View view) {
        Context context = view.getViewContext();
        view.setPresenter(new OfferItemPresenter(
                view,
                new OfferItemRouter(
                        context,
                        this,
                        serviceNavigatorLazy.get())));
    }
}
