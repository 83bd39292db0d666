package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.service.data.entities.service.CharacteristicType;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.Plan;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The add-on activation screen: the offers of one offer group as selectable rows, the chosen
 * offer's characteristic inputs and the purchase button.
 */
public final class ActivateAddonContract {

    public interface View {
        OfferGroup getOfferGroup();

        OfferGroup.Category getOfferGroupCategory();

        ExtraData getExtraData();

        void setOfferGroup(OfferGroup offerGroup);

        void setToolbarTitle(CharSequence title);

        /**
         * Appends the rows to the ones already shown.
         */
        void showOfferItems(List<CardItem<?>> items);

        Offer getSelectedOffer();

        Plan getPlan();

        String getOfferLabel();

        /**
         * The characteristics entered on the row of that offer; null before any row is shown.
         */
        List<ProductOrderRequest.Characteristic> getCharacteristicsForOffer(String offerId);

        ActionButton getPurchaseButton();

        void onPurchaseRequested();

        void onOfferSelected(Offer offer, ConsumptionValues consumptionValues);

        Context getViewContext();

        /**
         * The service the add-on is ordered for; null when the screen was opened without one.
         */
        Product getProduct();

        /**
         * Called once the order is placed: shows the activation success screen named after the
         * offer, hands the chosen offer, plan and characteristics back to the screen that opened
         * this one and closes it.
         */
        void onOrderConfirmed(Offer offer, Plan plan, List<ProductOrderRequest.Characteristic> characteristics);
    }

    public interface Presenter extends AddonPurchaseContract.Presenter {
        /**
         * Shows the offers of the screen's offer group as selectable rows.
         */
        void loadOffers();

        /**
         * Selects the only offer of the group when nothing is selected yet.
         */
        void refreshSelection();

        void selectOffer(Offer offer, Plan plan);

        /**
         * Emits (characteristic type, message) for each characteristic input that fails its check.
         */
        PublishSubject<Pair<CharacteristicType, String>> validationErrorObservable();

        void resetAdditionalInfo();

        void setEnabledForActivation(boolean enabled);

        boolean isEnabledForActivation();

        void onCharacteristicChanged(CharacteristicValue2 field, CharacteristicType characteristicType);
    }
}
