/*
 * Turns the offer group into rows and collects the characteristic inputs the view reports.
 * activateAddon then checks every input. It orders the selected offer as a modification of the
 * view's product only when all inputs have text, a product exists and no order is running. The
 * activation flag is separate from selection: selectOffer or setEnabledForActivation must set it
 * first.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.service.api.response.ProductOrderResponse;
import com.meldalio.oneapp.service.data.entities.service.CharacteristicType;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.Plan;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Presenter of the add-on activation screen. It lists the offers of the screen's offer group,
 * keeps the characteristic inputs of the chosen offer and, when the purchase is asked for, checks
 * that every input is filled in, then orders the offer for the screen's service. A placed order
 * goes back to the screen (which confirms it) and the service's add-ons are loaded again; a failed
 * one opens the error screen.
 */
public class ActivateAddonPresenter implements ActivateAddonContract.Presenter {
    private final ActivateAddonContract.View view;
    private final Translator translator;
    private final CallListUseCase useCase;
    /**
     * Errors are pushed here without replay, so only subscribers present during activateAddon see
     * them.
     */
    private final PublishSubject<Pair<CharacteristicType, String>> validationErrors = PublishSubject.create();
    /**
     * One input per type; a repeat report replaces the earlier one, and checks follow the enum's
     * declaration order.
     */
    private final Map<CharacteristicType, CharacteristicValue2> fields = new EnumMap<>(CharacteristicType.class);
    private boolean enabledForActivation;
    /** The order on its way; a second tap waits for it. */
    private Disposable order;

    public ActivateAddonPresenter(ActivateAddonContract.View view, Translator translator, CallListUseCase useCase) {
        this.view = view;
        this.translator = translator;
        this.useCase = useCase;
    }

    @Override
    public void loadOffers() {
        OfferGroup group = view.getOfferGroup();
        if (group == null) {
            return;
        }
        List<CardItem<?>> items = new ArrayList<>();
        for (Offer offer : group.getOffers()) {
            items.add(new OfferListItem(offer, null));
        }
        view.showOfferItems(items);
    }

    @Override
    public void refreshSelection() {
        OfferGroup group = view.getOfferGroup();
        // Auto-selects only with exactly one offer and no choice yet; the consumption values
        // passed are null.
        if (view.getSelectedOffer() == null && group != null && group.getOffers().size() == 1) {
            view.onOfferSelected(group.getOffers().get(0), null);
        }
    }

    @Override
    public void selectOffer(Offer offer, Plan plan) {
        // A null offer disables activation; the purchase button is left as it is.
        enabledForActivation = offer != null && offer.isEnableForActivation();
    }

    @Override
    public PublishSubject<Pair<CharacteristicType, String>> validationErrorObservable() {
        return validationErrors;
    }

    @Override
    public void resetAdditionalInfo() {
        fields.clear();
    }

    @Override
    public void setEnabledForActivation(boolean enabled) {
        enabledForActivation = enabled;
        // The flag is stored even without a button; the button also needs a selected offer.
        ActionButton button = view.getPurchaseButton();
        if (button != null) {
            button.setEnabled(enabled && view.getSelectedOffer() != null);
        }
    }

    @Override
    public boolean isEnabledForActivation() {
        return enabledForActivation;
    }

    @Override
    public void onCharacteristicChanged(CharacteristicValue2 field, CharacteristicType characteristicType) {
        // The field object is kept, so its text is read only when activateAddon runs.
        fields.put(characteristicType, field);
    }

    /**
     * Each empty characteristic input gets the required-field message and stops the purchase.
     */
    @Override
    public void activateAddon() {
        Offer offer = view.getSelectedOffer();
        if (offer == null || !enabledForActivation) {
            return;
        }
        // Every empty input emits its own message rather than stopping at the first; "  " trims to
        // "" and fails.
        boolean valid = true;
        for (Map.Entry<CharacteristicType, CharacteristicValue2> entry : fields.entrySet()) {
            String value = entry.getValue().getValue();
            if (value == null || value.trim().isEmpty()) {
                valid = false;
                validationErrors.onNext(new Pair<>(entry.getKey(), translator.getTranslationString(R.string.field_required)));
            }
        }
        Product product = view.getProduct();
        // Without a product nothing is ordered, though the inputs are still checked; a running
        // order blocks a new one.
        if (valid && product != null && (order == null || order.isDisposed())) {
            Plan plan = view.getPlan();
            List<ProductOrderRequest.Characteristic> characteristics = view.getCharacteristicsForOffer(offer.getId());
            ProductOrderRequest request = ProductOrderRequest.createModification(product.getId(), offer.getId(),
                    characteristics == null ? new ArrayList<>() : characteristics);
            // Runs on the io scheduler and delivers on the main thread; failures passing the error
            // composer are only logged.
            order = useCase.submitProductOrder(request)
                    .compose(NetworkErrorComposerFactory.<ProductOrderResponse>compose(
                            view.getViewContext(), null, Schedulers.io(), null))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The values captured at the tap are reported; the add-ons reload before
                        // the screen confirms.
                        useCase.fetchAddons(product.getId(), null);
                        view.onOrderConfirmed(offer, plan, characteristics);
                    }, Logger2::logException);
        }
    }
}
