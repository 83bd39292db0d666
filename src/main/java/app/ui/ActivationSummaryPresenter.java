/*
 * Fills the activation summary view once, at creation. It reads the product, offer, plan, contact
 * details and quantity from the view and picks one description wording from them. The wording
 * depends on whether an e-mail is given, whether the offer or the plan carries a price, whether
 * the charge recurs, whether the price is free and whether the product is TV. It then pushes the
 * texts back to the view. Info and terms taps go straight to the router.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.loyaltyinterface.data.Quantity;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.Product;

import java.util.AbstractMap;
import java.util.HashMap;

public final class ActivationSummaryPresenter extends ContentPresenter<ActivationSummaryViewContract.ActivationSummaryView, ActivationSummaryViewContract.ActivationNavigation, BaseInteractor<?>> implements ActivationSummaryContract {
    protected final ProfileRepository descriptionProvider;
    protected final PhoneNumberHelper formatter;
    protected final Translator resources;

    public ActivationSummaryPresenter(ActivationSummaryViewContract.ActivationSummaryView view, ActivationSummaryViewContract.ActivationNavigation router, Translator translator, PhoneNumberHelper phoneNumberHelper, ProfileRepository profileRepository) {
        super(view, router);
        this.resources = translator;
        this.formatter = phoneNumberHelper;
        this.descriptionProvider = profileRepository;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Product product = this.mView.getProduct();
        // The product name is run through formatInternational with no extra arguments. The result
        // is the name every description wording shows, and it is also the key passed to
        // getStringById for the product's extra description.
        String formatInternational = this.formatter.formatInternational(product.getName(), null, null);
        // The offer is dereferenced in every branch except the e-mail one, so a null offer is
        // tolerated only when an e-mail is present; the later loyalty check guards against it
        // there.
        Offer offer = this.mView.getOffer();
        String msisdn = this.mView.getMsisdn();
        // The MSISDN line appears only for a non-empty number; null and empty both skip it.
        if (!(msisdn == null || msisdn.isEmpty())) {
            this.mView.showMsisdn(this.mView.getMsisdn());
        }
        String email = this.mView.getEmail();
        // A non-empty e-mail replaces the description: the detail line shows the address, and no
        // price wording, product name or extra description is sent.
        if (!(email == null || email.isEmpty())) {
            this.mView.showDetail(this.mView.getEmail());
        } else if (!offer.hasPrice() && (this.mView.getPlan() == null || !this.mView.getPlan().hasPrice())) {
            if (product.isTv()) {
                this.mView.showDescription(this.resources.getFormattedTranslation(R.string.free_tv, offer.getName(), formatInternational), formatInternational, this.descriptionProvider.getStringById(formatInternational));
            } else {
                this.mView.showDescription(this.resources.getFormattedTranslation(R.string.free, offer.getName(), formatInternational), formatInternational, this.descriptionProvider.getStringById(formatInternational));
            }
        } else {
            // A plan's price takes precedence over the offer's. For example, an offer with a
            // selected plan that has a price shows the plan price.
            Price price = this.mView.getPlan() != null && this.mView.getPlan().hasPrice() ? this.mView.getPlan().getPrice() : offer.getPrice();
            // Without a recurring charge period the wording is one-time: free when the price
            // reports isFree, otherwise the price wording with the amount.
            if (!offer.hasRecurringChargePeriod()) {
                if (price.isFree()) {
                    if (product.isTv()) {
                        this.mView.showDescription(this.resources.getFormattedTranslation(R.string.free_tv, offer.getName(), formatInternational), formatInternational, this.descriptionProvider.getStringById(formatInternational));
                    } else {
                        this.mView.showDescription(this.resources.getFormattedTranslation(R.string.free, offer.getName(), formatInternational), formatInternational, this.descriptionProvider.getStringById(formatInternational));
                    }
                } else if (product.isTv()) {
                    // Loyalty offers show their points text from getPointsFormat in place of the
                    // formatted price; other offers show price.format().
                    this.mView.showDescription(this.resources.getFormattedTranslation(R.string.price_tv, offer.getName(), formatInternational, offer.isLoyaltyOffer() ? offer.getPointsFormat(this.resources) : price.format()), formatInternational, this.descriptionProvider.getStringById(formatInternational));
                } else {
                    this.mView.showDescription(this.resources.getFormattedTranslation(R.string.price, offer.getName(), formatInternational, offer.isLoyaltyOffer() ? offer.getPointsFormat(this.resources) : price.format()), formatInternational, this.descriptionProvider.getStringById(formatInternational));
                }
            } else if (price.isFree()) {
                if (product.isTv()) {
                    this.mView.showDescription(this.resources.getFormattedTranslation(R.string.free_tv, offer.getName(), formatInternational), formatInternational, this.descriptionProvider.getStringById(formatInternational));
                } else {
                    this.mView.showDescription(this.resources.getFormattedTranslation(R.string.free, offer.getName(), formatInternational), formatInternational, this.descriptionProvider.getStringById(formatInternational));
                }
            } else if (product.isTv()) {
                // The recurring forms add the charge period's translated name as the last
                // argument, lowercased with the default locale; a period titled Month would read
                // month.
                this.mView.showDescription(this.resources.getFormattedTranslation(R.string.recurring_price_tv, offer.getName(), formatInternational, offer.isLoyaltyOffer() ? offer.getPointsFormat(this.resources) : price.format(), this.resources.getTranslationString(offer.getRecurringChargePeriod(null).getStringResId()).toString().toLowerCase()), formatInternational, this.descriptionProvider.getStringById(formatInternational));
            } else {
                this.mView.showDescription(this.resources.getFormattedTranslation(R.string.recurring_price, offer.getName(), formatInternational, offer.isLoyaltyOffer() ? offer.getPointsFormat(this.resources) : price.format(), this.resources.getTranslationString(offer.getRecurringChargePeriod(null).getStringResId()).toString().toLowerCase()), formatInternational, this.descriptionProvider.getStringById(formatInternational));
            }
        }
        // The header is shown on every path, after the description or the e-mail detail.
        this.mView.showHeader(this.resources.getTranslationString(R.string.success_subtitle));
        // Only loyalty offers get the quantity line and the footer; the footer appears even when
        // the view has no quantity.
        if (offer != null && offer.isLoyaltyOffer()) {
            if (this.mView.getQuantity() != null) {
                ActivationSummaryViewContract.ActivationSummaryView view = this.mView;
                Translator translator = this.resources;
                int i = R.string.quantity_format;
                Object[] objArr = new Object[1];
                Quantity quantity = this.mView.getQuantity();
                AbstractMap<String, Object> hashMap = new HashMap<>();
                String unit;
                // A unit of exactly points is replaced by the translated points label, filled from
                // a map whose points key holds the balance; unit points with balance 500 yields
                // points_label formatted with 500. Any other unit string, such as GB, is passed
                // unchanged.
                if ("points".equals(quantity.getUnit())) {
                    hashMap.put("points", quantity.getBalance());
                    unit = this.resources.getTranslation(R.string.points_label, hashMap).toString();
                } else {
                    unit = quantity.getUnit();
                }
                objArr[0] = unit;
                // The chosen unit text is the single argument of quantity_format.
                view.showQuantityText(translator.getFormattedTranslation(i, objArr));
            }
            this.mView.showFooter(this.resources.getTranslationString(R.string.footer_text));
        }
    }

    @Override
    public final void onInfoClicked() {
        // Both link taps go straight to the router with no state checks.
        this.mRouter.openInfoScreen();
    }

    @Override
    public final void onTermsClicked() {
        this.mRouter.openTermsScreen();
    }
}
