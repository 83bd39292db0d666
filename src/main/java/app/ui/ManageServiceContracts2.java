/*
 * Declares the contracts of the manage-service screen as four nested interfaces with no code: an
 * interactor of actions, a detail view, a presenter and the screen. ManageServiceActions and
 * ManageServiceScreen are both typed by ManageServicePresenter through their parent interfaces, so
 * the presenter is the type that ties the two sides together. A FreezeState paired with an
 * AdditionalInfoItem recurs in submitOrder, onProductOrderResponse, onFreezeSelected,
 * showDetailWithDate and showOrder. A change to the role of either type therefore touches all of
 * these methods. The presenter exposes its data streams as TypeTransformer values whose element
 * types match the parameters of its own callbacks.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.AppCardButton;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.RouterInfo;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.api.response.ProductOrderResponse;
import com.meldalio.oneapp.service.components.manageservice.components.consumptionpage.ManageServiceConsumptionPageFragment;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.ReconnectServiceResponse;
import com.meldalio.oneapp.service.data.entities.service.details.ActualSpendingContainer;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;
import com.meldalio.oneapp.service.data.entities.service.details.JuvoStatusContainer;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import io.reactivex.Completable;

/**
 * Has no fields or methods of its own; it only groups the nested interfaces under one name.
 */
public final class ManageServiceContracts2 {

    /**
     * The interactor side. BaseInteractor is parameterized with ManageServicePresenter, which is
     * the same presenter type the screen is bound to.
     */
    public interface ManageServiceActions extends BaseInteractor<ManageServicePresenter> {
        /**
         * Takes the home gateway product id in two forms, plain and encrypted, so callers must
         * supply both. openAssetDetail takes a single productId instead, and openAssetAction takes
         * a homeCode with the plain id.
         */
        void openAssetBundle(ManageableAsset manageableAsset, DetailedProduct detailedProduct, Bundle bundle, String hgwProductId, String encryptedHgwProductId);

        void openAssetDetail(ManageableAsset manageableAsset, DetailedProduct detailedProduct, Bundle bundle, String productId);

        void openAssetAction(ManageableAsset manageableAsset, DetailedProduct detailedProduct, String homeCode, String hgwProductId);

        void onProductSelected(DetailedProduct detailedProduct);

        void onTextAction(String serviceId, String relatedPartyId);

        /**
         * The FreezeState and AdditionalInfoItem taken here are the same parameter types that the
         * presenter's onProductOrderResponse receives beside the ProductOrderResponse.
         */
        void submitOrder(ProductOrderRequest productOrderRequest, FreezeState freezeState, AdditionalInfoItem additionalInfoItem);

        /**
         * Takes a productId and a plain list of ConsentResponse. By contrast, the presenter's
         * onConsentListLoaded takes a whole ConsentListResponse together with the asset, product
         * and bundle.
         */
        void onConsentsLoaded(String productId, List<ConsentResponse> consents);

        /**
         * The single boolean is named subscriptionServiceEnabled.
         */
        void onAvailabilityChanged(boolean subscriptionServiceEnabled);

        /** Drops the product's pending tariff change; the presenter hears onTariffOrderCancelled. */
        void cancelTariffOrder(DetailedProduct product);

        /** Reconnects the suspended service; the presenter hears onReconnected. */
        void reconnect(String productId);

        /** Removes the service from the customer's account; the presenter hears onServiceRemoved. */
        void removeService(String productId, String label);
    }

    /**
     * The detail view extends NavigationRouter. Most methods show or hide content, but
     * buildNotificationView returns a View, and addConsentView and addHgwHomeView return a
     * ViewGroup for the caller to place.
     */
    public interface ManageServiceDetailView extends NavigationRouter {
        /**
         * Takes the asset reference as a raw Gson JsonObject plus one string.
         */
        View buildNotificationView(JsonObject assetRef, String str);

        void hideProductDetails(DetailedProduct detailedProduct);

        void showDetailWithDate(DateTime dateTime, DetailedProduct detailedProduct, FreezeState freezeState, AdditionalInfoItem additionalInfoItem);

        /**
         * Handles a single ConsentResponse. showConsents takes a whole list of them with an
         * IManageableAsset, and both methods share the string and HashMap parameters.
         */
        ViewGroup addConsentView(String str, String str2, HashMap<String, String> hashMap, String str3, ConsentResponse consentResponse);

        void hideContent();

        void showJuvoStatus(JuvoStatusContainer juvoStatusContainer, String str);

        /**
         * Shares HgwHomeDetailResponse and a HashMap<String, String> with addHgwHomeView; that
         * method additionally takes a View.OnClickListener and returns its ViewGroup.
         */
        void showHgwDetail(String str, HgwHomeDetailResponse hgwHomeDetailResponse, String str2, String str3, HashMap<String, String> hashMap, String str4);

        void showConsents(List<ConsentResponse> list, String str, String str2, HashMap<String, String> hashMap, IManageableAsset iManageableAsset);

        void showHelpItem(ContextualHelpItem contextualHelpItem, ContextualHelpItemType contextualHelpItemType, String str, String str2);

        void showSpending(ActualSpendingContainer actualSpendingContainer, String str);

        void showProductDetails(DetailedProduct detailedProduct);

        void showTitle(String str);

        void showTextPair(String str, String str2);

        void showProducts(List<Product> list);

        ViewGroup addHgwHomeView(String str, View.OnClickListener onClickListener, String str2, HashMap<String, String> hashMap, HgwHomeDetailResponse hgwHomeDetailResponse, String str3, String str4);

        /**
         * Takes the plain Product rather than DetailedProduct, along with the UserRole and
         * ExtraData to show with it.
         */
        void showProductExtras(Product product, UserRole userRole, ExtraData extraData);

        void showProductHeader(DetailedProduct detailedProduct);

        /** The screen telling the pending tariff change of the product was cancelled. */
        void showTariffOrderCancelled(DetailedProduct product);

        /** Shows the service's self-care page (its own settings) in a sheet. */
        void showSelfCare(Fragment page);

        /** The service was reconnected by the customer. */
        void showReconnected(DetailedProduct product);

        /** The service's renaming, in a sheet. */
        void showRename(DetailedProduct product);

        /** The services disconnected (removed from the account) are named on the success screen. */
        void showDisconnected(java.util.ArrayList<String> serviceNames);

        /** Opens the outage of the product with the offers for meanwhile. */
        void showServiceOutage(String productId);

        /**
         * Pairs the text with an AssetCategory. The same type appears in the screen's card methods
         * and in getStatus2 and getStatusInfo.
         */
        void showStatusText(String str, AssetCategory assetCategory);

        void showRouterInfo(RouterInfo routerInfo);

        /**
         * Takes the plain Product, whereas showNamedProduct below takes a string and a
         * DetailedProduct.
         */
        void showProductSummary(Product product);

        void showNamedProduct(String str, DetailedProduct detailedProduct);
    }

    /**
     * The presenter extends PasscodeScreenView. Its reconnect takes no argument, whereas
     * ManageServiceActions.reconnect takes a productId, so the product is not carried by this
     * call.
     */
    public interface ManageServicePresenter extends PasscodeScreenView {
        /** The customer confirmed the reconnection of the suspended service. */
        void reconnect();

        /** The service is connected again. */
        void onReconnected();

        /** The service with the label is removed from the customer's account. */
        void onServiceRemoved(String label);

        String getTitle();

        void onRestart();

        AssetCategory getStatus2();

        void dispose();

        void initialize();

        int getPageIndex();

        /**
         * The element type List<AdditionalInfoItem> matches setAdditionalInfo below.
         */
        TypeTransformer<List<AdditionalInfoItem>> observeOrders();

        void onCancel();

        /**
         * Its ProductOrderResponse is the same type that onProductOrderResponse receives.
         */
        TypeTransformer<ProductOrderResponse> observeProductOrder();

        void onConfirm();

        DetailedProduct getProduct();

        void onProductOrderResponse(ProductOrderResponse productOrderResponse, FreezeState freezeState, AdditionalInfoItem additionalInfoItem);

        void showProduct(DetailedProduct detailedProduct);

        /**
         * Has the same parameter types as ManageServiceDetailView.showJuvoStatus; only the name of
         * the string parameter differs.
         */
        void showJuvoStatus(JuvoStatusContainer juvoStatusContainer, String contentMessage);

        void setStatusType(UserRole userRole);

        void setEditable(boolean z);

        void onPrepare();

        void onRefresh();

        ViewCachingFragment getCardAdapter();

        void onRetry();

        void onSave();

        /**
         * onAssetLoaded, onConsentListLoaded and onHomeGatewayLoaded all begin with the same
         * asset, product and bundle. The latter two add the ConsentListResponse or HgwHomeResponse
         * that was loaded for them.
         */
        void onAssetLoaded(ManageableAsset manageableAsset, DetailedProduct detailedProduct, Bundle bundle);

        void showSpendingData(ActualSpendingContainer actualSpendingContainer);

        void selectProduct(DetailedProduct detailedProduct);

        void setFreezeState(FreezeState freezeState);

        void setExpanded(boolean z);

        /**
         * ConsentListResponse is the type taken as the last parameter of onConsentListLoaded.
         */
        TypeTransformer<ConsentListResponse> observeConsents();

        /**
         * Wraps ReconnectServiceResponse in a TypeTransformer, while observeReconnectResult wraps
         * the same type in a ResetHostDataSource, so the two give different wrappers over one
         * response type.
         */
        TypeTransformer<ReconnectServiceResponse> observeReconnect();

        boolean canNavigateBack();

        void onBack();

        boolean hasPendingChanges();

        void onEdit();

        /**
         * Three levels deep: an outer StreamData holds a Pair whose first item is a
         * StreamData<DetailedProduct> and whose second is a StreamDataWithMeta<Profile,
         * ProfileMeta>. A consumer unwraps the outer level first and then each side separately.
         * The Pair here is the core.utils Pair, not the kotlin.Pair that
         * ManageServiceFilterPredicate tests.
         */
        TypeTransformer<StreamData<Pair<StreamData<DetailedProduct>, StreamDataWithMeta<Profile, ProfileMeta>>>> observeProfileData();

        void onConsentListLoaded(ManageableAsset manageableAsset, DetailedProduct detailedProduct, Bundle bundle, ConsentListResponse consentListResponse);

        /**
         * Takes a String, whereas showFailure takes a Throwable; the screen's showError also takes
         * a Throwable.
         */
        void showError(String label);

        void showMessage(String action, String category);

        void clearError();

        /** The customer drops the product's pending tariff change. */
        void cancelTariffOrder(DetailedProduct product);

        /** The pending tariff change of the product was dropped. */
        void onTariffOrderCancelled(DetailedProduct product);

        void reloadContent();

        void resetState();

        void onHomeGatewayLoaded(ManageableAsset manageableAsset, DetailedProduct detailedProduct, Bundle bundle, HgwHomeResponse hgwHomeResponse);

        /**
         * Like setProductSelected, this pairs a product with a boolean named primary.
         */
        void updateProduct(DetailedProduct detailedProduct, boolean primary);

        void showFailure(Throwable th);

        ResetHostDataSource<ReconnectServiceResponse> observeReconnectResult();

        void showLoader();

        boolean isAttached();

        void hideLoader();

        Fragment getFragment();

        /**
         * Navigation is streamed as a TypeTransformer of Completable, so it signals completion
         * without a value.
         */
        TypeTransformer<Completable> observeNavigation();

        void releaseResources();

        ManageServiceConsumptionPageFragment getConsumptionFragment();

        /**
         * The two int parameters are named requestCode and resultCode.
         */
        void onPageChanged(int requestCode, int resultCode);

        void showContextualHelp(ContextualHelpItemType contextualHelpItemType);

        void setProductSelected(DetailedProduct detailedProduct, boolean primary);

        void setAdditionalInfo(List<AdditionalInfoItem> list);

        /**
         * Takes the same FreezeState and AdditionalInfoItem pair as submitOrder and
         * onProductOrderResponse, without a request or response.
         */
        void onFreezeSelected(FreezeState freezeState, AdditionalInfoItem additionalInfoItem);

        void clearSelection();

        boolean isBusy();

        void refreshView();

        boolean isReady();

        boolean isSaving();

        boolean isSuccess();

        /**
         * The screen declares an isVisible of its own, so the presenter and the screen each answer
         * visibility separately.
         */
        boolean isVisible();

        boolean hasConsents();

        boolean isDataLoaded();
    }

    /**
     * The screen extends PresentableView bound to ManageServicePresenter, the same presenter type
     * the interactor uses.
     */
    public interface ManageServiceScreen extends PresentableView<ManageServicePresenter> {
        void addServiceNotificationView(View actionView);

        void dismissBottomSheet();

        void finish();

        void recreate();

        String getCode();

        /** Puts the text on the clipboard, for the customer to paste elsewhere. */
        void copyToClipboard(String text);

        /** Opens the device's Wi-Fi settings. */
        void openWifiSettings();

        AssetCategory getStatusInfo();

        void removeProduct(DetailedProduct detailedProduct);

        void setEnabled(boolean enabled);

        boolean isAvailable();

        void onLoad();

        String getCurrency();

        void onPrepare();

        void resetView();

        OfferGroupsInfo.Type getPageType();

        OfferGroup.Category getPageCategory();

        void refreshAll();

        /**
         * showAssetCard, updateAssetCard and bindAsset share one parameter list of asset, product,
         * UserRole and boolean; only the name of the boolean differs.
         */
        void showAssetCard(ManageableAsset asset, DetailedProduct detailedProduct, UserRole userRole, boolean canShowMore);

        void setFocusedProduct(DetailedProduct product);

        /**
         * Takes a boxed Boolean, so null can be passed, unlike setChecked below, which takes a
         * primitive boolean.
         */
        void setSwitch(Boolean value);

        void setDescription(CharSequence charSequence);

        void setHeader(String text);

        /**
         * The parameter named array is a String. The trailing product, role and page type match
         * showFullCard.
         */
        void showOfferCard(String offerName, AssetCategory status, String array, boolean isActive, DetailedProduct currentDetailedProduct, UserRole userRole, OfferGroupsInfo.Type pageType);

        void setChecked(boolean value);

        boolean isLoaded();

        void hideLoading();

        ActionKind getActionKind();

        void showContent();

        void setProduct(DetailedProduct product);

        /**
         * Both extras are typed only as Serializable, so an implementation must cast them to use
         * them.
         */
        void showExtras(DetailedProduct detailedProduct, Serializable productExtraDataList, Serializable voipPlanData);

        /**
         * updateProductFlags, showProductFlags and setFlags all take a pair of booleans; the
         * second boolean keeps the name c2 in two of them.
         */
        void updateProductFlags(DetailedProduct product, boolean hasNeedUpdate, boolean c2);

        void setTitle(CharSequence charSequence);

        /**
         * Takes a boxed Float, so null can be passed.
         */
        void setProgress(Float progress);

        void setLink(String link);

        void setStatus(UserRole status);

        void setRefreshing(boolean refreshing);

        void showLoading();

        boolean hasPendingUpdate();

        void showNoData();

        String getDescription();

        void showSuccess();

        void collapse();

        String getFooter();

        void updateAssetCard(ManageableAsset asset, DetailedProduct detailedProduct, UserRole roleInfo, boolean showDetails);

        void updateProduct(DetailedProduct product);

        void showProductFlags(DetailedProduct detailedProduct, boolean isLastChild, boolean hasNeedUpdate);

        void setSummary(String text);

        void showError(Throwable throwable);

        void setVisible(boolean visible);

        void toggleContainer(boolean isMyVodafone, ViewGroup manageSubscription);

        String getLabel();

        HashMap<String, String> getAnalyticsParams();

        String getName();

        void hideDetail(DetailedProduct detailedProduct);

        void setProductChecked(DetailedProduct product, boolean value);

        void setMessage(String message);

        /**
         * showDetailCard, showFullCard and showSimpleCard all take an AssetCategory, a
         * DetailedProduct and a UserRole. showFullCard also takes the page type and category,
         * matching getPageType and getPageCategory.
         */
        void showDetailCard(String serviceId, AssetCategory costTypeInfo, String name, String label, boolean balancing, DetailedProduct detailedProduct, UserRole userRole);

        void showFullCard(String serviceId, AssetCategory costTypeInfo, String name, boolean balancing, DetailedProduct detailedProduct, UserRole userRole, OfferGroupsInfo.Type pageType, OfferGroup.Category pageCategory);

        void setInteractive(boolean value);

        String getSubtitle();

        ExtraData getExtraData();

        UserRole getStatusType();

        boolean isPending();

        void clearCards();

        String getKey();

        void expand();

        void closeAll();

        void attachContainer(ViewGroup container);

        void bindAsset(ManageableAsset asset, DetailedProduct detailedProduct, UserRole roleInfo, boolean showDetails);

        void showDetail(DetailedProduct detailedProduct);

        void setSubtitle(String text);

        void showSimpleCard(String label, AssetCategory status, String title, DetailedProduct detailedProduct, UserRole userRole, String freeResource);

        void setButtons(List<AppCardButton> buttons);

        void setStatusInfo(AssetCategory status);

        /**
         * Paired with getViewState below, both typed by ScreenId.
         */
        void setViewState(ScreenId state);

        /**
         * Matches onFreezeSelected's FreezeState and AdditionalInfoItem, plus the product they
         * apply to.
         */
        void showOrder(FreezeState freezeState, AdditionalInfoItem item, DetailedProduct currentDetailedProduct);

        void setBusy(boolean isLoading);

        void setFlags(boolean hasPending, boolean c2);

        boolean isExpanded();

        void showEmpty();

        void showProgress();

        void hideProgress();

        void clearList();

        void showWarning();

        void updateViews();

        ScreenId getViewState();

        void bindProduct(DetailedProduct product);

        void setEditable(boolean editable);

        void invalidateContent();

        String getTitleText();

        boolean isVisible();

        /** Whether the TV help can be opened from the service's description. */
        void setClickable(boolean clickable);

        /** The home gateway product id the screen was opened with; null when none. */
        String getHgwProductId();

        /** The extra parameters the screen was opened with for the home gateway section. */
        String getHgwExtras();

        /** Whether the home gateway section may be shown on this screen at all. */
        boolean isHomeGatewayEnabled();

        void setDevicesWithEmiText(CharSequence text);

        void showAddons();

        /** Removes the home gateway views, before the section is built again. */
        void resetHgwViews();

        void showHgwContent();

        /**
         * Takes a boxed Boolean, so null can be passed.
         */
        void setOnboardingHeaderVisible(Boolean visible);

        void showOnboardingStep(boolean activation, boolean shortOnboarding);

        void showPasswordProgress(boolean inProgress);

        /** Whether a dialog of the home gateway consents is on screen. */
        boolean isDisplayed();

        void showActivationDialog();

        void showReconnectConfirmation();

        void showTariffChangeOrder(DetailedProduct product);

        void showPrepaidSuspendedInfo();
    }
}
