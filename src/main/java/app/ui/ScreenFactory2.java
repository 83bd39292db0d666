package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeCard;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.DateTime;

/**
 * Factory for this module's screens, intents, fragments and cards. Many methods take several
 * parameters of the same type, so the compiler cannot catch swapped arguments. Callers and
 * implementations must agree on the order.
 */
public interface ScreenFactory2 extends ProfileBuilder {
    AnimatedClickable createAnimatedClickable(Context context, String id, String title);

    ActionResult openService(Context context, String serviceId);

    View createHeaderView(Context context);

    ActionResult openServiceOffer(Context context, String serviceId, String offerId);

    Intent createServicesIntent(Context context);

    ListItemView2 createServiceItemView(Context context);

    ActionResult openAsset(Context context, String assetId);

    Intent createProfileIntent(Context context);

    /**
     * The seven Serializable extras are told apart only by position; swapping any two still
     * compiles.
     */
    Intent createFullIntent(Context context, String id, Serializable extra1, Serializable extra2, Serializable extra3, Serializable extra4,
            Serializable extra5, Serializable extra6, Serializable extra7);

    BaseFragment2 createFragmentForKey(String id);

    ActionResult openOfferDetails(Context context, String serviceId, String offerId);

    ActionResult openOfferDetailsWithData(Context context, String serviceId, String offerId, Serializable data);

    /**
     * title, subtitle and description are all Strings and are told apart only by position.
     */
    ActionResult openOfferPurchase(Context context, String serviceId, String offerId, String title, String subtitle, String description, boolean flag);

    /**
     * This overload takes a FlowOrigin and drops the subtitle, unlike openOfferPurchase.
     */
    ActionResult openOfferPurchaseFrom(Context context, String serviceId, String offerId, String title, String description, FlowOrigin origin, boolean flag);

    ActionResult openOfferActivation(Context context, String serviceId, String offerId, String title, String description, boolean flag);

    ActionResult openOfferDeactivation(Context context, String serviceId, String offerId, String title, boolean flag);

    Intent createSettingsIntent(Context context);

    Intent createContactIntent(Context context, AssetCategory category, String assetId, UserRole role, ContactDisplayView.Contact contact);

    /**
     * The three Serializable extras are told apart only by position.
     */
    Intent createHistoryIntent(Context context, DateTime date, Serializable extra1, Serializable extra2, Serializable extra3, String id);

    BaseFragment2 createFragmentForItem(Serializable data);

    /**
     * The eSIM activation sheet of the product, opened with the calling fragment as its parent.
     */
    <T extends BaseFragment> BaseFragment2 createFragmentWithParent(Serializable data, T parent);

    ServiceComponent getServiceComponent();

    ActionResult openUsageDetails(Context context, String serviceId, String usageId);

    ActionResult openUsageDetailsWithData(Context context, String serviceId, String usageId, Serializable data);

    ActionResult openServicesOverview(Context context);

    int getTitleRes();

    /**
     * Same shape as createFullIntent; swapped Serializable extras still compile.
     */
    Intent createDetailedIntent(Context context, String id, Serializable extra1, Serializable extra2, Serializable extra3, Serializable extra4,
            Serializable extra5, Serializable extra6, Serializable extra7);

    Intent createAssetIntent(Context context, AssetCategory category);

    /**
     * The parameters map is a HashMap specifically, so other Map types must be copied into one
     * first.
     */
    Intent createAssetDetailsIntent(Context context, AssetCategory category, String assetId, String title, HashMap<String, String> parameters, String source, String description);

    IPlansUpgradeCard createPlansUpgradeCard(Context context, String serviceId, String title, String description, String action);

    BaseFragment2 createFragmentAtIndex(Serializable data, int position);

    ActionResult openOffers(Context context, String serviceId);

    ActionResult openAddonDetails(Context context, String serviceId, String addonId, String title);

    /**
     * Eight String parameters follow the context. A swapped price, period or currency still
     * compiles, so keep the declared order.
     */
    ActionResult openOrderSummary(Context context, String serviceId, String offerId, String title, String description, String price, String period, String currency, String note);

    ActionResult openAddonPurchase(Context context, String serviceId, String addonId, String title, String description, boolean flag);

    Intent createSimpleIntent(Context context, String serviceId);

    Intent createServiceDetailsIntent(Context context, String serviceId, Serializable extra1, Serializable extra2, Serializable extra3, Serializable extra4);

    /**
     * Returns a wildcard-typed fragment, unlike the raw BaseFragment2 returned by the other
     * fragment methods.
     */
    BaseFragment2<?> createResultFragment(BaseFragment target, Serializable data, String title, String description, Serializable extra, int requestCode);

    /**
     * The eSIM methods sheet of the product, opened with the calling fragment as its host.
     */
    <T extends BaseFragment> BaseFragment2 createFragmentWithHost(Serializable data, T target);

    BaseFragment2 createDetailsFragment(Serializable data, String title, Serializable extra);

    BaseFragment2 createFragmentForName(String name);

    ActionResult openTariffDetails(Context context, String serviceId, String tariffId);

    ActionResult openFlow(Context context, String serviceId, String offerId, FlowType type, FlowOrigin origin);

    boolean isEnabled();

    Intent createCompaniesIntent(Context context);

    /**
     * flag is a boxed Boolean, so callers may pass null.
     */
    BaseFragment createAssetFragment(String assetId, AssetCategory category, Boolean flag);

    CardItem<OfferPlan> createOfferPlanCard(OfferPlan plan);

    ProductView createProductFragment(Context context, AssetCategory category);

    VasServiceChecks getServiceHelper();

    ActionResult openFlowFrom(Context context, String serviceId, String offerId, String title, FlowOrigin origin);

    ActionResult openAddService(Context context);

    ActionResult openManageServices(Context context);

    View createFooterView(Context context);

    Intent createPinResetIntent(Context context);

    Intent createTariffsIntent(Context context);

    /** The service home-screen widget. */
    ScreenState getServiceWidgetManager(Context context);

    /** The bill separator home-screen widget. */
    ProfileInfo getBillSeparatorWidgetManager(Context context);
}
