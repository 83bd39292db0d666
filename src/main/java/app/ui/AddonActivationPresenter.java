/*
 * Drives the add-on activation screen. At creation it builds a form bound to the view and
 * refreshes the view whenever the form's change stream emits true. Characteristic edits add
 * validation rules to that form and revalidate it. A loaded add-ons response selects an offer and
 * may activate it at once. showOffer sends the view the offer card, the non-current plans and the
 * characteristic fields as separate item batches. The small static helpers serve the predicate and
 * consumer classes that the Rx chains use.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettings;
import com.meldalio.oneapp.service.api.response.AddonsResponse;
import com.meldalio.oneapp.service.data.entities.service.CharacteristicType;
import com.meldalio.oneapp.service.data.entities.service.Characteristics;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.Plan;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import io.reactivex.Observable;

public final class AddonActivationPresenter extends BaseAddonPresenter<AddonActivationContract.ActivationView, AddonActivationContract.Addons, AddonActivationContract.AddonPresenter> implements AddonActivationContract.AddonNavigation {
    public AddonActivationPresenter(AddonActivationContract.ActivationView activationView, AddonActivationContract.AddonPresenter addonPresenter, AddonActivationContract.Addons addons, Translator translator, PhoneNumberHelper phoneNumberHelper, EventTracker eventTracker, Environment environment, CryptoHelper cryptoHelper, IServiceCmsSettings iServiceCmsSettings, ILoyaltyCmsSettings iLoyaltyCmsSettings, Sha256Hasher sha256Hasher) {
        super(activationView, addonPresenter, addons, translator, phoneNumberHelper, eventTracker, environment, cryptoHelper, iServiceCmsSettings, iLoyaltyCmsSettings, sha256Hasher);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A fresh form replaces any earlier one on each onCreate; the view and the listener are
        // set on it before its change stream is subscribed.
        this.mForm = FormFactory.create();
        this.mForm.setView(this.mView.getView());
        this.mForm.setListener(new FormChangeListener(this));
        // requireNonNull throws at once if the form offers no change stream. The subscription is
        // held in mCompositeDisposable, and false emissions are filtered out, so only true ones
        // refresh the view.
        this.mCompositeDisposable.add(Objects.requireNonNull(this.mForm.observeChanges()).filter(BooleanTruePredicate2.INSTANCE).subscribe(new RefreshConsumer(this)));
    }

    /**
     * Unboxes the emitted Boolean; a null value would throw NullPointerException.
     */
    static boolean isTrue(Boolean bool) {
        return bool;
    }

    /**
     * False when the view has no offer; otherwise the offer's own isEnableForActivation flag
     * decides.
     */
    static boolean isOfferActivatable(AddonActivationPresenter presenter) {
        return presenter.mView.getOffer() != null && presenter.mView.getOffer().isEnableForActivation();
    }

    static void refreshView(AddonActivationPresenter presenter) {
        presenter.mView.refresh();
    }

    @Override
    public final void onCharacteristicChanged(CharacteristicValue characteristicValue, CharacteristicType characteristicType) {
        ValidatorBuilder of;
        // Every type requires a non-empty value. EMAIL adds presentValidator with the e-mail
        // format message, and MSISDN adds phoneValidator with the number format message; each
        // failure carries its own translated text.
        switch (characteristicType) {
            case EMAIL:
                of = ValidatorBuilder.of(Validators.nonEmptyValidator, this.translator.getTranslationString(R.string.required_field_message)).andWithMessage(Validators.presentValidator, this.translator.getTranslationString(R.string.email_format_message));
                break;
            case MSISDN:
                of = ValidatorBuilder.of(Validators.nonEmptyValidator, this.translator.getTranslationString(R.string.required_field_message)).andWithMessage(Validators.phoneValidator, this.translator.getTranslationString(R.string.msisdn_format_message));
                break;
            default:
                of = ValidatorBuilder.of(Validators.nonEmptyValidator, this.translator.getTranslationString(R.string.required_field_message));
                break;
        }
        // The rule joins the form set in onCreate, and the whole form, not only this field, is
        // validated at once.
        this.mForm.addRule(characteristicValue.withValidator(of));
        this.mForm.validate();
    }

    @Override
    public final void handleAddonsResponse(AddonsResponse addonsResponse) {
        Offer offer = this.mView.getOffer();
        // Prefer the offer from the response whose id matches the view's offer id
        if (addonsResponse != null) {
            Iterator<Offer> it = addonsResponse.getOffers().iterator();
            while (it.hasNext()) {
                Offer offer2 = it.next();
                if (offer2.getId().equals(this.mView.getOfferId())) {
                    offer = offer2;
                    break;
                }
            }
        }
        // If neither the response nor the view yields an offer, nothing is selected.
        // Auto-activation runs only right after a selection, which passes no consumption values.
        if (offer != null) {
            selectOfferConsumption(offer, null);
            if (this.mView.isAutoActivate()) {
                activateAddon();
            }
        }
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void showOffer(Offer offer, ConsumptionValues consumptionValues) {
        // The offer card always goes first as its own batch, carrying the given consumption
        // values.
        ArrayList arrayList = new ArrayList();
        OfferItem offerItem = new OfferItem(offer);
        offerItem.consumptionValues = consumptionValues;
        arrayList.add(offerItem);
        this.mView.showItems(arrayList);
        // Plans get a divider header, a title card and a generic card before the plan items; only
        // plans that are not current are listed.
        if (offer.getPlan() != null && !offer.getPlan().isEmpty()) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(new HeaderItem(R.color.divider_color));
            arrayList2.add(new TextCardItem(this.translator.getTranslationString(R.string.plans_title)));
            arrayList2.add(new GenericCardItem<>());
            // fromIterable with no scheduler emits synchronously during subscribe, so every plan
            // item is in the list before showItems receives it.
            Observable.fromIterable(offer.getPlan()).filter(NonCurrentPlanPredicate.INSTANCE).subscribe(new PlanListConsumer(arrayList2));
            this.mView.showItems(arrayList2);
            arrayList2.add(new GenericCardItem<>());
        }
        // Characteristic fields are shown only when the list is non-empty and the offer reports it
        // valid. The header receives the whole list, then each characteristic gets its own item in
        // list order.
        if (offer.getCharacteristics() != null && !offer.getCharacteristics().isEmpty() && offer.isCharacteristicsValid()) {
            ArrayList arrayList3 = new ArrayList();
            arrayList3.add(new CharacteristicsHeaderItem(offer.getCharacteristics()));
            for (Characteristics characteristicItem : offer.getCharacteristics()) {
                arrayList3.add(new CharacteristicItem(characteristicItem));
            }
            this.mView.showItems(arrayList3);
        }
    }

    static boolean isNotCurrentPlan(Plan plan) {
        return !plan.isCurrentPlan();
    }

    /**
     * Called from PlanListConsumer; the list is the plans batch that showOffer then passes to the
     * view.
     */
    static void addPlanItem(ArrayList list, Plan plan) {
        list.add(new PlanItem(plan));
    }

    @Override
    public final void onPlanSelected(Plan plan) {
        this.mView.showPlan(plan);
    }
}
