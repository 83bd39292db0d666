/*
 * Fills a shorter activation summary at creation from the view's product and offer alone. It picks
 * one success wording from the offer's price, whether the charge recurs, whether the price is free
 * and whether the product is TV, then shows a header. No e-mail, number, plan, quantity or footer
 * is used. Only the info link is routed; terms taps fall back to the interface default.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.Product;

public final class SimpleActivationSummaryPresenter extends ContentPresenter<ActivationSummaryViewContract.ActivationSummaryView, ActivationSummaryViewContract.ActivationNavigation, BaseInteractor<?>> implements ActivationSummaryContract {
    protected final ProfileRepository descriptionProvider;
    protected final PhoneNumberHelper formatter;
    protected final Translator resources;

    public SimpleActivationSummaryPresenter(ActivationSummaryViewContract.ActivationSummaryView view, ActivationSummaryViewContract.ActivationNavigation router, Translator translator, PhoneNumberHelper phoneNumberHelper, ProfileRepository profileRepository) {
        super(view, router);
        this.resources = translator;
        this.formatter = phoneNumberHelper;
        this.descriptionProvider = profileRepository;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Product and offer are both dereferenced on every path, so neither may be null. The raw
        // product name, without formatting, is both the name shown and the key for the extra
        // description.
        Product product = this.mView.getProduct();
        Offer offer = this.mView.getOffer();
        // Only the offer's price counts here; a selected plan's price is never consulted.
        if (offer.hasPrice()) {
            Price price = offer.getPrice();
            if (!offer.hasRecurringChargePeriod()) {
                // One-time charges use success_free or success_price, the latter with the
                // formatted price as the third argument.
                if (price.isFree()) {
                    if (product.isTv()) {
                        this.mView.showDescription(this.resources.getFormattedTranslation(R.string.success_free_tv, offer.getName(), product.getName()), product.getName(), this.descriptionProvider.getStringById(product.getName()));
                    } else {
                        this.mView.showDescription(this.resources.getFormattedTranslation(R.string.success_free, offer.getName(), product.getName()), product.getName(), this.descriptionProvider.getStringById(product.getName()));
                    }
                } else if (product.isTv()) {
                    this.mView.showDescription(this.resources.getFormattedTranslation(R.string.success_price_tv, offer.getName(), product.getName(), price.format()), product.getName(), this.descriptionProvider.getStringById(product.getName()));
                } else {
                    this.mView.showDescription(this.resources.getFormattedTranslation(R.string.success_price, offer.getName(), product.getName(), price.format()), product.getName(), this.descriptionProvider.getStringById(product.getName()));
                }
            } else if (price.isFree()) {
                // Free recurring offers get their own success_free_recurring wordings rather than
                // the one-time free ones.
                if (product.isTv()) {
                    this.mView.showDescription(this.resources.getFormattedTranslation(R.string.success_free_recurring_tv, offer.getName(), product.getName()), product.getName(), this.descriptionProvider.getStringById(product.getName()));
                } else {
                    this.mView.showDescription(this.resources.getFormattedTranslation(R.string.success_free_recurring, offer.getName(), product.getName()), product.getName(), this.descriptionProvider.getStringById(product.getName()));
                }
            } else if (product.isTv()) {
                // Paid recurring wording adds the charge period's translated name, lowercased with
                // the default locale.
                this.mView.showDescription(this.resources.getFormattedTranslation(R.string.success_recurring_tv, offer.getName(), product.getName(), price.format(), this.resources.getTranslationString(offer.getRecurringChargePeriod(null).getStringResId()).toString().toLowerCase()), product.getName(), this.descriptionProvider.getStringById(product.getName()));
            } else {
                this.mView.showDescription(this.resources.getFormattedTranslation(R.string.success_recurring, offer.getName(), product.getName(), price.format(), this.resources.getTranslationString(offer.getRecurringChargePeriod(null).getStringResId()).toString().toLowerCase()), product.getName(), this.descriptionProvider.getStringById(product.getName()));
            }
        } else {
            // Without a price, the free wording goes to the detail line instead, so no product
            // name or extra description reaches the view.
            this.mView.showDetail(this.resources.getFormattedTranslation(product.isTv() ? R.string.success_free_tv : R.string.success_free, offer.getName(), product.getName()));
        }
        // The header is set last on both paths.
        this.mView.showHeader(this.resources.getTranslationString(R.string.success_subtitle));
    }

    @Override
    public final void onInfoClicked() {
        this.mRouter.openInfoScreen();
    }
}
