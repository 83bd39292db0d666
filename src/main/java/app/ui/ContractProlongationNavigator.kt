/*
 * Builds the intents, task stacks, card views and fragments of the contract prolongation flow. An
 * injected instance makes the two plan-list entry points. One is a back stack with the home screen
 * under BuyContractActivity. The other is a single BuyContractActivity intent whose extras carry
 * the service id, category, plan name, optional current amount and the deeplink flow chosen by a
 * feature toggle. The companion functions keep no state. Its create functions map nullable step
 * data onto the view constructors, mostly turning nulls into empty strings or false. Its other
 * functions hand their arguments straight to a view or pack them into fragment arguments under
 * fixed keys.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider
import com.meldalio.oneapp.cmd.contractprolongation.components.buycontract.BuyContractActivity
import com.meldalio.oneapp.cmd.contractprolongation.components.cartsummary.elements.CartSummaryDetailFragment
import com.meldalio.oneapp.cmd.contractprolongation.components.consents.ConsentsView
import com.meldalio.oneapp.cmd.contractprolongation.components.createautocompletedeliveryaddress.CreateAutoCompleteDeliveryAddressFragment
import com.meldalio.oneapp.cmd.contractprolongation.components.createdeliveryaddress.CreateDeliveryAddressFragment
import com.meldalio.oneapp.cmd.contractprolongation.components.deliveryaddresslist.DeliveryAddressListView
import com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist.DeviceBundleView
import com.meldalio.oneapp.cmd.contractprolongation.components.devicedetail.DeviceDetailView
import com.meldalio.oneapp.cmd.contractprolongation.components.identityconfirmation.IdentityConfirmationView
import com.meldalio.oneapp.cmd.contractprolongation.components.paymentperiod.PaymentPeriodSelectorView
import com.meldalio.oneapp.cmd.contractprolongation.components.personaldetail.PersonalDetailView
import com.meldalio.oneapp.cmd.contractprolongation.components.success.PlanSuccessActivity
import com.meldalio.oneapp.cmd.contractprolongation.components.tariffplan.PlanTariffView
import com.meldalio.oneapp.cmd.contractprolongation.components.upfrontpaymentmethod.UpfrontPaymentMethodView
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettingsProvider
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import dagger.Lazy
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named

/**
 * Built by Dagger injection. The Lazy dependencies are each created on their first get() call and
 * reused after that.
 */
@Marker
class ContractProlongationNavigator
@Inject
constructor(
    private val cmsSettingsLazy: Lazy<CmsSettings>,
    val cartRepositoryLazy: Lazy<CartRepository>,
    val productCatalog: Translator,
    private val taskStackProviderLazy: Lazy<IntentFactory>,
    val contactRepositoryLazy: Lazy<ScreenFactory2>,
    val deeplinkRouter: ProfileRepository,
    val featureToggles: FeatureToggles,
    @Named("CoreCipherTool") private val cipherTool: CryptoHelper,
    val servicePreferencesLazy: Lazy<IServicePreferences>,
    val addressFormatter: AddressFormatter,
    private val serviceCmsSettings: IServiceCmsSettingsProvider,
    private val consentProvider: PaymentDataSource,
    private val paymentCmsSettings: IPaymentSettingsProvider,
    private val prolongationStoreLazy: Lazy<PaymentNavigator>,
    private val analyticsTracker: PhoneNumberHelper,
    private val authCmsSettings: IAuthSettingsProvider,
    private val cartSummaryMapper: MessageStream
) : ContractPlanBuilder {


    // The returned builder is not started here; the caller launches it. Intents stack in the order
    // they are added, so the home screen lies under BuyContractActivity and going back from it
    // leads home.
    fun buildBuyContractBackStack(context: Context, extras: Bundle): TaskStackBuilder {
        val backStack = TaskStackBuilder.create(context)
        // The home intent comes from the lazily created IntentFactory. It must be added first so
        // that it ends up at the bottom of the stack.
        backStack.addNextIntent(this.taskStackProviderLazy.get().createHomeIntent(context))
        val intent = Intent(context, BuyContractActivity::class.java)
        intent.putExtras(extras)
        // Always true here. provideContractPlanListScreen instead takes this flag from its caller.
        intent.putExtra("is_deep_link_flag", true)
        backStack.addNextIntent(intent)
        return backStack
    }

    // Returns the intent without starting it. Example: id "S1", planName "Basic", monthlyAmount
    // null and the toggle off give the extras sid, serCategory, planName, deeplinkFlow
    // DEEPLINK_PLAN_LIST and eligible false, with no currentPlanAmount key.
    override fun provideContractPlanListScreen(
        context: Context,
        id: String,
        serviceCategory: Serializable,
        planName: String,
        monthlyAmount: Double?,
        isFromDeeplink: Boolean,
    ): Intent {
        val extras = Bundle()
        extras.putString("extra.sid", id)
        // The category is stored as its toString() text, so the reader gets a String rather than a
        // Serializable.
        extras.putString("extra.serCategory", serviceCategory.toString())
        extras.putString("extra.planName", planName)
        // A null amount leaves the key out entirely instead of storing a default.
        monthlyAmount?.let {
            extras.putDouble("extra.currentPlanAmount", it)
        }

        // The toggle's value at the moment of each call picks the flow. Example:
        // enableAlternateFlow true gives DEEPLINK_PLAN_LIST_ALTERNATE.
        val deeplinkFlow = if (featureToggles.cmdCmsSettings.enableAlternateFlow) DeeplinkEntry.DEEPLINK_PLAN_LIST_ALTERNATE else DeeplinkEntry.DEEPLINK_PLAN_LIST
        extras.putSerializable("extra.deeplinkFlow", deeplinkFlow)
        // Always false from this entry point.
        extras.putBoolean("extra.eligible", false)
        val intent = Intent(context, BuyContractActivity::class.java)
        intent.putExtras(extras)
        intent.putExtra("is_deep_link_flag", isFromDeeplink)
        return intent
    }

    // These functions need no navigator instance, and each call builds a new object.
    companion object {
        // ---- the step cards of the prolongation, built for the screen's router (CmdViewFactory)

        /** The tariff plan card: the plan ([name]) of the offer ([title]) with its price ([subtitle]). */
        fun createTariffPlanCard(
            context: Context, id: String?, type: String?, name: String?, title: String?, subtitle: String?, enabled: Boolean,
            label: String?, selected: Boolean?, config: TariffPlanConfig?, editable: Boolean, visible: Boolean
        ): CmdContractView {
            // Arguments go by position: subtitle fills productPrices, label productPromo, the
            // config's preselectedPlan productDescription, type monthName and selected
            // hasMarketingDiscount. A fresh empty TariffOption is passed, and isFromDeeplink is
            // always false.
            val card = planTariffView(context, TariffOption(), subtitle ?: "", "", label ?: "", config?.preselectedPlan ?: "",
                name ?: "", title ?: "", type ?: "", editable, false, selected ?: false)
            card.setContinueEnabled(enabled)
            // When visible is false the card is set to GONE, so it takes no room in the layout.
            card.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
            return card
        }

        /** The payment period card of the offer, with the price breakdown of its period. */
        fun createPaymentPeriodCard(
            context: Context, offer: ProductOffer?, periodConfig: PaymentPeriodConfig?, id: String?, type: String?, name: String?,
            title: String?, subtitle: String?, label: String?, enabled: Boolean, editable: Boolean
        ): CmdContractView {
            // The fresh TariffOption carries only the period's price breakdown. A null
            // periodConfig leaves that breakdown null.
            val option = TariffOption()
            option.priceBreakDown = periodConfig?.breakdown
            // subtitle fills productPrices and label fills productPromo. The description slot gets
            // title, else the offer's name, else an empty string. isFromDeeplink is always false.
            val card = paymentPeriodSelectorView(context, option, subtitle ?: "", "", label ?: "", title ?: offer?.name ?: "", editable, false)
            card.setContinueEnabled(enabled)
            return card
        }

        /** The device card of the offer ([tariffOption]'s offer): the device, its price and variant. */
        fun createDeviceCustomizeCard(
            context: Context, tariffOption: TariffOption?, id: String?, type: String?, name: String?, title: String?, subtitle: String?,
            label: String?, description: String?, enabled: Boolean, editable: Boolean, visible: Boolean
        ): CmdContractView {
            // Without tariffOption or its offer an empty ProductOffer is used, and missing prices
            // become Prices(null, null). The view therefore always gets non-null objects.
            val offer = tariffOption?.offer ?: ProductOffer()
            // Positional mapping: name goes to productName, subtitle to productPrice, label to
            // productArcPrice, description to productImage, id to contractID and the offer's
            // productId to offerId.
            val card = deviceDetailView(context, offer, offer.prices ?: Prices(null, null), name ?: "", subtitle ?: "", label ?: "",
                description ?: "", id ?: "", offer.productId ?: "", editable, false)
            card.setContinueEnabled(enabled)
            card.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
            return card
        }

        /** The device bundle card: the offers of the contract ([id]) to choose from. */
        fun createDeviceBundleCard(
            context: Context, tariffOption: TariffOption?, id: String?, type: String?, title: String?, subtitle: String?,
            enabled: Boolean, editable: Boolean
        ): CmdContractView =
            deviceBundleView(context, id ?: "", tariffOption?.offer?.productId ?: "", title ?: "", subtitle ?: "", "", false, "",
                null, null, editable, type == DeeplinkEntry.DEEPLINK_PLAN_LIST_ALTERNATE.name)

        /**
         * Returns null when no asset is given, so callers must cope with a missing card. Otherwise
         * the asset goes straight to IdentityConfirmationView.
         */
        fun createIdentityCard(context: Context, asset: IManageableAsset?): CmdContractView? =
            asset?.let { identityConfirmationView(context, it) }

        /** The consents card: the consents the customer gives for the order ([id]) of the offer ([type]). */
        fun createConsentsCard(context: Context, id: String?, type: String?): CmdContractView =
            com.meldalio.oneapp.cmd.contractprolongation.components.consents.ConsentsCardView(context, id, type)

        /** The delivery address card: the address is searched (autocomplete) and picked from the suggestions. */
        fun createAutoCompleteDeliveryAddressFragment(context: Context, orderRequest: OrderRequest?, orderId: String?): CmdContractView =
            DeliveryAddressListView(context, ChangeRequest(), orderRequest?.contractId ?: orderId ?: "")

        /** The contact card: the salutation, name and contact of the profile the order is for. */
        fun createEnterContactCard(
            context: Context, id: String?, tariffOption: TariffOption?, enabled: Boolean, profile: IProfile?, type: String?,
            title: String?, subtitle: String?, editable: Boolean, label: String?
        ): CmdContractView {
            // partyId prefers the profile's id over id. Example: profile id "P1" and id "C9" give
            // ("P1", "C9"). With no profile the result is ("C9", "C9"), and with both missing it
            // is two empty strings.
            val card = personalDetailView(context, profile?.id ?: id ?: "", id ?: "")
            card.setContinueEnabled(enabled)
            return card
        }

        /** The upfront payment card of the order; continuing needs the payment accepted ([enabled]). */
        fun createUpfrontPaymentCard(context: Context, id: String?, enabled: Boolean): CmdContractView =
            upfrontPaymentMethodView(context, id ?: "", enabled)

        /** The details of an offer of the prolongation, opened from its card. */
        fun createDetailsIntent(context: Context, id: String?, type: String?, enabled: Boolean, title: String?, subtitle: String?): Intent =
            Intent(context, BuyContractActivity::class.java)
                .putExtra("extra.sid", id)
                .putExtra("extra.planName", title)
                .putExtra("is_deep_link_flag", enabled)

        /** The sheet of a tariff option: its cart summary (null without an option). */
        fun createFragmentForItem(tariffOption: TariffOption?): ViewCachingFragment<*>? =
            tariffOption?.let { cartSummaryDetailFragment(it) }

        /**
         * Builds, but does not start, the PlanSuccessActivity intent. Each argument goes into its
         * own "extra."-prefixed key.
         */
        fun planSuccessIntent(context: Context, msisdn: String, description: String, isAlreadyProlonged: Boolean, orderTrackingNumber: String, orderId: String): Intent =
            Intent(context, PlanSuccessActivity::class.java).apply {
                putExtra("extra.msisdn", msisdn)
                putExtra("extra.description", description)
                putExtra("extra.isAlreadyProlonged", isAlreadyProlonged)
                putExtra("extra.orderTrackingNumber", orderTrackingNumber)
                putExtra("extra.orderId", orderId)
            }

        /**
         * Passes every argument in the same order to the DeviceBundleView constructor.
         */
        fun deviceBundleView(
            context: Context, contractId: String, offerId: String, productName: String, monthName: String,
            offerDate: String, shouldUseNativeDate: Boolean, day: String, hasMarketingDiscount: Boolean?,
            bundleInfo: BundleInfo?, isChangeable: Boolean, isFromDeeplink: Boolean
        ): DeviceBundleView =
            DeviceBundleView(context, contractId, offerId, productName, monthName, offerDate, shouldUseNativeDate, day, hasMarketingDiscount, bundleInfo, isChangeable, isFromDeeplink)

        /**
         * Reorders the arguments for the constructor: the six strings, productName through
         * offerId, come first, then productOffer and productPrices, then the two flags.
         */
        fun deviceDetailView(
            context: Context, productOffer: ProductOffer, productPrices: ChangeParams, productName: String,
            productPrice: String, productArcPrice: String, productImage: String, contractID: String,
            offerId: String, isChangeable: Boolean, isFromDeeplink: Boolean
        ): DeviceDetailView =
            DeviceDetailView(context, productName, productPrice, productArcPrice, productImage, contractID, offerId, productOffer, productPrices, isChangeable, isFromDeeplink)

        /**
         * Passes the arguments in the same order as the PlanTariffView constructor takes them.
         */
        fun planTariffView(
            context: Context, productOffer: TariffOption, productPrices: String, productImage: String, productPromo: String,
            productDescription: String, productName: String, planTitle: String, monthName: String,
            isChangeable: Boolean, isFromDeeplink: Boolean, hasMarketingDiscount: Boolean
        ): PlanTariffView =
            PlanTariffView(context, productOffer, productPrices, productImage, productPromo, productDescription, productName, planTitle, monthName, isChangeable, isFromDeeplink, hasMarketingDiscount)

        /**
         * In the constructor call the TariffOption moves behind the four strings.
         */
        fun paymentPeriodSelectorView(
            context: Context, amount: TariffOption, productPrices: String, productImage: String, productPromo: String,
            productDescription: String, isChangeable: Boolean, isFromDeeplink: Boolean
        ): PaymentPeriodSelectorView =
            PaymentPeriodSelectorView(context, productPrices, productImage, productPromo, productDescription, amount, isChangeable, isFromDeeplink)

        /**
         * Passes the asset through unchanged.
         */
        fun identityConfirmationView(context: Context, isTokenExpired: IManageableAsset): IdentityConfirmationView =
            IdentityConfirmationView(context, isTokenExpired)

        fun personalDetailView(context: Context, partyId: String, relatedPartyId: String): PersonalDetailView =
            PersonalDetailView(context, partyId, relatedPartyId)

        /**
         * Passes the arguments in the same order as the ConsentsView constructor takes them.
         */
        fun consentsView(
            context: Context, productImage: String, amount: TariffOption, offerId: Boolean,
            serviceId: IProfile, productId: String, productName: String, addressId: String,
            isChangeable: Boolean, isFromDeeplink: String
        ): ConsentsView =
            ConsentsView(context, productImage, amount, offerId, serviceId, productId, productName, addressId, isChangeable, isFromDeeplink)

        fun upfrontPaymentMethodView(context: Context, offerName: String, acceptTAndC: Boolean): UpfrontPaymentMethodView =
            UpfrontPaymentMethodView(context, offerName, acceptTAndC)

        fun deliveryAddressListView(context: Context, serviceId: ChangeRequest, profileId: String): DeliveryAddressListView =
            DeliveryAddressListView(context, serviceId, profileId)

        /**
         * productName becomes the device title, productSubtitle the marketing description and
         * productTitle the feature list.
         */
        fun deviceFeaturesFragment(productName: String, productTitle: List<String>, productSubtitle: String): ViewCachingFragment<*> {
            val extras = Bundle().apply {
                putString("EXTRA_DEVICE_TITLE", productName)
                putString("EXTRA_MARKETING_DESCRIPTION", productSubtitle)
                // The list is copied into an ArrayList, so any List implementation is accepted
                // here.
                putStringArrayList("EXTRA_DEVICE_FEATURES", ArrayList(productTitle))
            }
            // Arguments are set before the fragment is attached, which lets Android restore them
            // when it recreates the fragment.
            return DeviceFeaturesFragment().apply { arguments = extras }
        }

        /**
         * The whole TariffOption goes in with putSerializable under a key prefixed with the
         * fragment's name.
         */
        fun cartSummaryDetailFragment(amount: TariffOption): ViewCachingFragment<*> {
            val args = Bundle().apply {
                putSerializable("CartSummaryDetailFragment.product", amount)
            }
            return CartSummaryDetailFragment().apply { arguments = args }
        }

        /**
         * source goes under extra.serviceId, bundleId under extra.addressesCount and the
         * ChangeRequest under extra.cpBundle.
         */
        fun createDeliveryAddressFragment(source: String, serviceId: ChangeRequest, bundleId: Int): ViewCachingFragment<*> {
            val args = Bundle().apply {
                putString("extra.serviceId", source)
                putInt("extra.addressesCount", bundleId)
                putSerializable("extra.cpBundle", serviceId)
            }
            return CreateDeliveryAddressFragment().apply { arguments = args }
        }

        /**
         * Uses the same keys as createDeliveryAddressFragment; only the fragment class differs. It
         * overloads the card function of the same name and is told apart by its String,
         * ChangeRequest and Int parameters.
         */
        fun createAutoCompleteDeliveryAddressFragment(source: String, serviceId: ChangeRequest, bundleId: Int): ViewCachingFragment<*> {
            val args = Bundle().apply {
                putString("extra.serviceId", source)
                putInt("extra.addressesCount", bundleId)
                putSerializable("extra.cpBundle", serviceId)
            }
            return CreateAutoCompleteDeliveryAddressFragment().apply { arguments = args }
        }
    }
}
