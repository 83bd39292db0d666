/*
 * Declares the roles of an add-on purchase screen as nested interfaces. A view holds the chosen
 * offer, plan and product and draws them. A presenter loads offers and product details, takes
 * characteristic input and places orders. A listener hears the order request and its response, and
 * a router opens the summary, success, error and message screens. Streams come back as
 * TypeTransformer values wrapping StreamData, so a caller sees each load's state rather than a
 * bare result.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.core.data.entity.PriceDescription;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyWrapper;
import com.meldalio.oneapp.loyaltyinterface.data.Quantity;
import com.meldalio.oneapp.service.api.response.AddonsResponse;
import com.meldalio.oneapp.service.api.response.CategoryAddonsResponse;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.api.response.ProductOrderResponse;
import com.meldalio.oneapp.service.data.entities.service.CharacteristicType;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.Plan;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;

import java.util.List;
import io.reactivex.subjects.PublishSubject;

public final class AddonPurchaseContract {

    /**
     * What a purchase screen asks of its presenter when the purchase button is tapped.
     */
    public interface Presenter {
        void activateAddon();
    }

    /**
     * Views are typed by the PasscodeScreenView subtype they are bound to through PresentableView;
     * AddonPurchasePresenter is one such subtype.
     */
    public interface AddonActivationView<P extends PasscodeScreenView> extends PresentableView<P> {
        void clearOffers();

        void finish();

        ConsumptionValues getConsumptionValues();

        String getDescription();

        List<ProductOrderRequest.Characteristic> getCharacteristics(String str);

        Offer getOffer();

        String getOfferId();

        OfferGroupsInfo.Type getOfferGroupType();

        String getOfferName();

        AssetCategory getPriceInfo();

        Plan getPlan();

        Product getSelectedProduct();

        String getSubtitle();

        String getTitle();

        void hideProgress();

        boolean isAutoActivate();

        boolean isPlanSelected();

        void refreshView();

        /**
         * Receives every order detail in one call. The six string parameters are positional and
         * unnamed, so callers and implementations must agree on their order.
         */
        void showActivationDetails(AssetCategory assetCategory, String str, String str2, String str3, String str4, Price price, ChargePeriod chargePeriod, PaymentType paymentType, String str5, boolean z, CharSequence charSequence, Plan plan, String str6, Offer offer, PriceDescription priceDescription);

        void showLoading();

        void showOffer(Offer offer, ConsumptionValues consumptionValues);

        void showProduct(Product product);
    }

    /**
     * Extends PasscodeScreenView itself, so it can serve as the P type of an AddonActivationView.
     */
    public interface AddonPurchasePresenter extends PasscodeScreenView {
        void activateAddon();

        void handleAddonsResponse(AddonsResponse addonsResponse);

        void handleError(Throwable error);

        void onContinueClicked();

        /**
         * The loyalty variant receives the LoyaltyWrapper alongside the same order response that
         * onOrderSuccess gets.
         */
        void onLoyaltyOrderSuccess(LoyaltyWrapper loyaltyWrapper, ProductOrderResponse productOrderResponse);

        void onOrderSuccess(ProductOrderResponse productOrderResponse);

        void refreshOffers();

        void retryLoad();

        void selectOffer(Offer offer);

        void selectOfferConsumption(Offer offer, ConsumptionValues consumptionValues);

        void selectPlan(Offer offer, Plan plan);

        void setCharacteristicValue(CharacteristicType characteristicType, String value);

        void setProduct(Product product);

        void showCategoryAddons(CategoryAddonsResponse categoryAddonsResponse);

        /**
         * Category add-ons and product details travel as a pair, each half with its own StreamData
         * and the pair wrapped again, so one half can be loading or failed while the other is
         * ready.
         */
        TypeTransformer<StreamData<Pair<StreamData<CategoryAddonsResponse>, StreamData<DetailedProduct>>>> observeCategoryAddons();

        /**
         * A PublishSubject delivers only to observers subscribed at the time of emission and
         * replays nothing, so listeners must subscribe before characteristic values are sent.
         */
        PublishSubject<Pair<CharacteristicType, String>> observeCharacteristicChanges();

        TypeTransformer<ProductOrderResponse> observeOrderResponse();

        TypeTransformer<StreamData<DetailedProduct>> observeProductDetails();

        AssetCategory getSelectedPrice();

        boolean hasAddons();

        boolean isEnabledForActivation();

        boolean isLoadingOffers();

        boolean isPlanSelectable();

        boolean isProductLoaded();

        int getPositionFor(PaymentType paymentType);

        String getProductId();

        String getSelectedOfferId();

        OfferGroupsInfo.Type getOfferGroupType();

        Offer getOffer();

        /**
         * Same nested StreamData shape as observeCategoryAddons, pairing the plain add-ons
         * response with product details.
         */
        TypeTransformer<StreamData<Pair<StreamData<AddonsResponse>, StreamData<DetailedProduct>>>> observeAddons();

        Product getProduct();
    }

    /**
     * Hears the outgoing order request together with its price, and the order response, as an
     * interactor of the passcode-capable type P.
     */
    public interface PurchaseResultListener<P extends PasscodeScreenView> extends BaseInteractor<P> {
        void onPurchaseRequest(ProductOrderRequest productOrderRequest, Price price);

        void onPurchaseResponse(ProductOrderResponse response);
    }

    /**
     * The router side: besides the navigation from NavigationRouter, it opens the summary, success
     * and product-offer screens and shows error and plain messages.
     */
    public interface AddonPurchaseView extends NavigationRouter {
        void showActivationSummary(Offer offer, Product product, String str, String str2, Quantity quantity, Plan plan, String str3, String str4);

        void showError(String message);

        void showMessage(String message);

        void showProductOffer(Product product, Offer offer);

        void showSuccess();
    }
}
