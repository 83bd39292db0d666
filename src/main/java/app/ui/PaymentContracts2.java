/*
 * Groups the contracts of the addon payment flow. PaymentPresenterView adds view-side queries that
 * BuyAddonPresenter.loadAddons reads, such as service id, asset category and addon flags, plus
 * showOffers. PaymentMethodView is the presenter side that BuyAddonPresenter implements, with
 * loadAddons and processAddonPayment. The other two interfaces extend the screen and data-source
 * contracts with selected-offer and addon accessors, and with a call that records an addon payment
 * along with its event fields and loyalty points.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.KpiItem;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

public final class PaymentContracts2 {

    public interface PaymentPresenterView extends PaymentContract.PaymentView {

        boolean isPrepaidOnly();

        boolean isAddonsEnabled();

        boolean hasCategoryAddons();

        AssetCategory getAssetCategory();

        String getServiceId();

        void showOffers(OfferCatalog offerCatalog);
    }

    /**
     * BuyAddonPresenter implements this; processAddonPayment's second argument becomes the order
     * type of the activation request.
     */
    public interface PaymentMethodView extends PaymentContract.PaymentPresenter {
        void loadAddons();

        void processAddonPayment(Offer2 selectedOffer, String addonType,
                                 PaymentMethodRequestWrapper paymentMethodRequest, KpiItem kpiItem);
    }

    public interface PaymentMethodPresenter extends PaymentContract.PaymentActivityView {
        Offer2 getSelectedOffer();

        void setSelectedOffer(Offer2 selectedOffer);

        AssetCategory getSelectedCategory();

        String getAddonName();

        @Override
        String getPaymentId();

        String getAddonId();
    }

    public interface AddonPaymentMethodView extends PaymentContract.PaymentDataSource {
        void recordAddonPayment(PaymentMethodType paymentMethod, String transactionId, String paymentMethodId,
                                String eventActionPage, String eventActionElement, String eventActionType, String eventActionValue,
                                String eventSystemVCTarget, LoyaltyPointsWrapper loyaltyPoints);
    }


}
