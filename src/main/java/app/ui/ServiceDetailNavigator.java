/*
 * Routes the manage-service screen's requests to other screens and views. Each method does one of
 * three things: it builds an Intent and starts it on the router's mContext, it opens a fragment as
 * a bottom sheet through mFragmentCallback, or it returns a view built by the banner or
 * home-gateway builder for the caller to attach. Builder instances arrive through the constructor
 * and are kept in fields, while static ServiceBuilder and ScreenFactory factories are called where
 * no instance is needed. mContext and mFragmentCallback are inherited from BaseRouter, and every
 * sheet method dereferences mFragmentCallback without a check, so it must be set before one is
 * called.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import com.meldalio.oneapp.service.components.disconnectservicesuccess.DisconnectServiceSuccessActivity;
import com.meldalio.oneapp.service.components.serviceslists.renameservice.RenameServiceFragment;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.RouterInfo;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.components.serviceoutage.ServiceOutageActivity;
import com.meldalio.oneapp.service.data.entities.service.details.ActualSpendingContainer;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;
import com.meldalio.oneapp.service.data.entities.service.details.JuvoStatusContainer;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

public final class ServiceDetailNavigator extends BaseRouter implements ManageServiceContracts2.ManageServiceDetailView {

    /**
     * Builds the banner view that buildNotificationView returns.
     */
    protected IBannerBuilder bannerBuilder;

    /**
     * Supplies the contract plan list intent that showProductHeader starts.
     */
    protected ContractPlanBuilder contractPlanBuilder;

    protected ScreenFactory helpBuilder;

    /**
     * Billing builder; showProductSummary uses it for the bill detail intent and showProducts for
     * the bill list intent.
     */
    protected BillingBuilder listBuilder;

    /**
     * Payment navigator; in this class only its error intent is used, by showTextPair.
     */
    protected PaymentNavigator intentBuilder;

    /**
     * ServiceBuilder instance, used for the dated intent and the dashboard intent; every other
     * ServiceBuilder call in this class is static.
     */
    protected ServiceBuilder intentFactory;

    /**
     * Home-gateway builder, the only final field. It supplies the header and onboarding views and
     * the router, security and consent sheets.
     */
    private final IHomeGatewayBuilder homeGatewayBuilder;

    /**
     * Parameters do not map to fields by name: the ServiceBuilder goes to intentFactory, the
     * PaymentNavigator to intentBuilder, the BillingBuilder to listBuilder and the ScreenFactory
     * to helpBuilder.
     */
    public ServiceDetailNavigator(Context context, ServiceBuilder serviceBuilder, PaymentNavigator paymentNavigator, IBannerBuilder iBannerBuilder, IHomeGatewayBuilder iHomeGatewayBuilder, BillingBuilder billingBuilder, ScreenFactory screenFactory, ContractPlanBuilder contractPlanBuilder) {
        super(context);
        this.intentFactory = serviceBuilder;
        this.intentBuilder = paymentNavigator;
        this.bannerBuilder = iBannerBuilder;
        this.homeGatewayBuilder = iHomeGatewayBuilder;
        this.listBuilder = billingBuilder;
        this.contractPlanBuilder = contractPlanBuilder;
        this.helpBuilder = screenFactory;
    }

    @Override
    public final void showTextPair(String detail, String title) {
        // The payment navigator builds the intent with detail before title, the same order this
        // method receives them.
        Intent intent = this.intentBuilder.createErrorIntent(this.mContext, detail, title);
        this.mContext.startActivity(intent);
    }

    @Override
    public final void showSpending(ActualSpendingContainer actualSpendingContainer, String productId) {
        this.mContext.startActivity(ServiceBuilder.createSpendingIntent(this.mContext, actualSpendingContainer, productId));
    }

    @Override
    public final View buildNotificationView(JsonObject assetRef, String variant) {
        // Returns the banner view without adding it to any layout; assetRef and variant pass
        // through unchanged.
        return this.bannerBuilder.provideManageServicesBanner(this.mContext, assetRef, variant);
    }

    @Override
    public final void showJuvoStatus(JuvoStatusContainer juvoStatusContainer, String contentMessage) {
        // The container and the message both go into one ServiceBuilder intent.
        this.mContext.startActivity(ServiceBuilder.createJuvoStatusIntent(this.mContext, juvoStatusContainer, contentMessage));
    }

    @Override
    public final void hideProductDetails(DetailedProduct detailedProduct) {
        // Starts ServiceBuilder's detail intent for the product; nothing is hidden in this class
        // itself.
        this.mContext.startActivity(ServiceBuilder.createDetailIntent(this.mContext, detailedProduct));
    }

    @Override
    public final void showStatusText(String serviceId, AssetCategory assetCategory) {
        // The screen is chosen from the service id and its AssetCategory.
        this.mContext.startActivity(ServiceBuilder.createCategoryIntent(this.mContext, serviceId, assetCategory));
    }

    @Override
    public final void showNamedProduct(String productId, DetailedProduct detailedProduct) {
        // The product id is passed separately from the DetailedProduct.
        this.mContext.startActivity(ServiceBuilder.createNamedDetailIntent(this.mContext, productId, detailedProduct));
    }

    @Override
    public final void showProductHeader(DetailedProduct detailedProduct) {
        // The fee amount is null when getMonthlyFee returns null, so the plan list screen must
        // accept a missing amount. For example, a product without a monthly fee sends null, while
        // a product with one sends its getAmount value. The last argument is always false here.
        this.mContext.startActivity(this.contractPlanBuilder.provideContractPlanListScreen(this.mContext, detailedProduct.getId(), detailedProduct.getCategory(), detailedProduct.getDescription(), detailedProduct.getMonthlyFee() != null ? detailedProduct.getMonthlyFee().getAmount() : null, false));
    }

    @Override
    public final ViewGroup addHgwHomeView(String homeId, View.OnClickListener onClickListener, String label, HashMap<String, String> analyticsData, HgwHomeDetailResponse hgwHomeDetailResponse, String productId, String category) {
        // Returns the header view for the caller to attach; the click listener and the analytics
        // map go to the builder unchanged.
        return this.homeGatewayBuilder.provideHgwManageServiceTabHeaderView(this.mContext, homeId, onClickListener, label, analyticsData, hgwHomeDetailResponse, productId, category);
    }

    @Override
    public final void showDetailWithDate(DateTime dateTime, DetailedProduct detailedProduct, FreezeState freezeState, AdditionalInfoItem additionalInfoItem) {
        // The payment method type comes from the additional info item, or is null when no item is
        // given; the final argument is always null.
        this.mContext.startActivity(this.intentFactory.createDatedIntent(this.mContext, dateTime, detailedProduct, freezeState, additionalInfoItem != null ? additionalInfoItem.getPaymentMethodType() : null, null));
    }

    @Override
    public final void showTitle(String link) {
        // Starts ServiceBuilder's link intent for the given link.
        this.mContext.startActivity(ServiceBuilder.createLinkIntent(this.mContext, link));
    }

    @Override
    public final void showProductSummary(Product product) {
        // Only the product id reaches the billing detail intent.
        this.mContext.startActivity(this.listBuilder.createBillingDetailIntent(this.mContext, product.getId()));
    }

    @Override
    public final void showProducts(List<Product> list) {
        // The list is cast to Serializable so it can travel in the intent; a List implementation
        // that is not Serializable throws ClassCastException here.
        this.mContext.startActivity(this.listBuilder.createBillsListIntent(this.mContext, (Serializable) list));
    }

    @Override
    public final void showRouterInfo(RouterInfo routerInfo) {
        // The sheet gets the full display height in pixels, read from the resources at call time.
        // On a device 2340 pixels tall, for instance, 2340 is passed.
        int screenHeight = this.mContext.getResources().getDisplayMetrics().heightPixels;
        mFragmentCallback.openBottomSheetFragment(this.homeGatewayBuilder.provideRouterDetailsFragment(routerInfo), screenHeight);
    }

    @Override
    public final void showHgwDetail(String homeId, HgwHomeDetailResponse hgwHomeDetailResponse, String name, String id, HashMap<String, String> analyticsData, String productId) {
        int screenHeight = this.mContext.getResources().getDisplayMetrics().heightPixels;
        // Uses the same full-height rule as the router sheet; the fourth argument to the security
        // fragment is always false.
        mFragmentCallback.openBottomSheetFragment(this.homeGatewayBuilder.provideSelfServiceSecurityFragment(homeId, hgwHomeDetailResponse, name, false, id, analyticsData, productId), screenHeight);
    }

    @Override
    public final ViewGroup addConsentView(String homeId, String label, HashMap<String, String> analyticsData, String productId, ConsentResponse consentResponse) {
        // Returns the onboarding view built from the consent response for the caller to attach.
        return this.homeGatewayBuilder.provideHomeGatewayOnboardingView(this.mContext, homeId, label, analyticsData, productId, consentResponse, analyticsData);
    }

    @Override
    public final void showConsents(List<ConsentResponse> consents, String productId, String hgwProductId, HashMap<String, String> analyticsData, IManageableAsset asset) {
        // Unlike the router and security sheets, this sheet is opened without a height.
        mFragmentCallback.openBottomSheetFragment(this.homeGatewayBuilder.provideHgwConsentFragment(consents, productId, hgwProductId, analyticsData, asset));
    }

    @Override
    public final void showProductExtras(Product product, UserRole userRole, ExtraData extraData) {
        // Opens ServiceBuilder's free add-on fragment as a sheet, with the product, role and extra
        // data.
        mFragmentCallback.openBottomSheetFragment(ServiceBuilder.createFreeAddonFragment(product, userRole, extraData));
    }

    @Override
    public final void showHelpItem(ContextualHelpItem contextualHelpItem, ContextualHelpItemType contextualHelpItemType, String serviceCategory, String serviceSegment) {
        // The help fragment comes from the static ScreenFactory factory, not from the helpBuilder
        // field.
        mFragmentCallback.openBottomSheetFragment(ScreenFactory.createContextualHelpFragment(contextualHelpItem, contextualHelpItemType, serviceCategory, serviceSegment));
    }

    @Override
    public final void showProductDetails(DetailedProduct detailedProduct) {
        // Starts ServiceBuilder's product details intent.
        this.mContext.startActivity(ServiceBuilder.createProductDetailsIntent(this.mContext, detailedProduct));
    }

    @Override
    public final void hideContent() {
        // Starts the dashboard intent built by the ServiceBuilder instance.
        this.mContext.startActivity(this.intentFactory.createDashboardIntent(this.mContext));
    }

    @Override
    public final void showTariffOrderCancelled(DetailedProduct product) {
        // Title and message both come from string resources, and the message is formatted with the
        // product's description.
        this.mContext.startActivity(new Intent(this.mContext, com.meldalio.oneapp.service.components.manageservice.tariffCancelOrder.success.TariffCancelOrderSuccessActivity.class)
                .putExtra(com.meldalio.oneapp.service.components.manageservice.tariffCancelOrder.success.TariffCancelOrderSuccessActivity.EXTRA_TITLE,
                        this.mContext.getString(R.string.tariff_order_cancelled_title))
                .putExtra(com.meldalio.oneapp.service.components.manageservice.tariffCancelOrder.success.TariffCancelOrderSuccessActivity.EXTRA_MESSAGE,
                        this.mContext.getString(R.string.tariff_order_cancelled_message, product.getDescription())));
    }

    /** A sheet over the service's screen. */
    @Override
    public final void showSelfCare(androidx.fragment.app.Fragment page) {
        // Opens the given fragment as a sheet, with no height argument.
        mFragmentCallback.openBottomSheetFragment(page);
    }

    @Override
    public final void showReconnected(DetailedProduct product) {
        // The success message is formatted with the product's label, not its description.
        this.mContext.startActivity(new Intent(this.mContext, com.meldalio.oneapp.service.components.manageservice.reconnectservice.success.SelfReconnectSuccessActivity.class)
                .putExtra(com.meldalio.oneapp.service.components.manageservice.reconnectservice.success.SelfReconnectSuccessActivity.EXTRA_MESSAGE,
                        this.mContext.getString(R.string.reconnect_success_message, product.getLabel())));
    }

    @Override
    public final void showRename(DetailedProduct product) {
        // The service id and category go into the fragment's arguments bundle, which Android keeps
        // when the fragment is re-created.
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString(RenameServiceFragment.ARG_SERVICE_ID, product.getId());
        arguments.putSerializable(RenameServiceFragment.ARG_CATEGORY, product.getCategory());
        RenameServiceFragment fragment = new RenameServiceFragment();
        fragment.setArguments(arguments);
        mFragmentCallback.openBottomSheetFragment(fragment);
    }

    @Override
    public final void showDisconnected(java.util.ArrayList<String> serviceNames) {
        // The names travel as a string array list extra under a fixed key, which the success
        // activity must read with the same key.
        this.mContext.startActivity(new Intent(this.mContext, DisconnectServiceSuccessActivity.class)
                .putStringArrayListExtra("serviceNameList", serviceNames));
    }

    @Override
    public final void showServiceOutage(String productId) {
        // The product id is the only extra, stored under a fixed string key.
        this.mContext.startActivity(new Intent(this.mContext, ServiceOutageActivity.class).putExtra("ServiceOutageActivity.ProductId", productId));
    }
}
