/*
 * Builds the text of a product price message from values the view supplies, and sends dismiss and
 * price-info taps to the router. In onCreate, a non-empty price override is shown as it is.
 * Otherwise the message depends on three things: whether a recurrence is set, whether the price is
 * free, and whether the product is TV. Every computed message uses the product id as link text and
 * links to a URL looked up by that id. The title is set on every path; the subtitle and footer are
 * set only when the view uses quantities.
 */
package app.ui;

import app.ui.ProductPriceContract.Router;
import app.ui.ProductPriceContract.View2;
import app.ui.ResourceIds10.StringIds;

import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.loyaltyinterface.data.Quantity;

import java.util.HashMap;
import java.util.Map;

public final class ProductPricePresenter
        extends ContentPresenter<View2, Router, BaseInteractor<?>>
        implements ProductPricePresenterContract {

    /**
     * Used only to look up each message's link URL from the product id through getStringById.
     */
    protected final ProfileRepository priceFormatter;
    protected final PhoneNumberHelper phoneNumberTool;
    protected final Translator stringProvider;

    public ProductPricePresenter(View2 view2, Router router, Translator translator, PhoneNumberHelper phoneNumberHelper, ProfileRepository profileRepository) {
        super(view2, router);
        stringProvider = translator;
        phoneNumberTool = phoneNumberHelper;
        priceFormatter = profileRepository;

    }

    public final void onCreate() {
        super.onCreate();

        String priceOverride = mView.getPriceOverride();
        // Null and empty both count as no override, so an empty override falls through to the
        // computed message.
        boolean priceOverrideMissing = priceOverride == null || priceOverride.isEmpty();

        if (!priceOverrideMissing) {
            mView.setMessage(mView.getPriceOverride());
        } else {
            // The price is dereferenced in every computed branch below, so without an override the
            // view must return a non-null price.
            Price price = mView.getPrice();

            ChargePeriod recurrence = mView.getRecurrence();
            // A null recurrence means a one-time charge.
            if (recurrence == null) {
                // Free messages take only the product name and id, so no amount is formatted.
                if (price.isFree()) {
                    // one-time price for free product
                    if (mView.getProductType().equals(AssetCategory.TV)) {
                        mView.showPriceInfo(stringProvider.getFormattedTranslation(StringIds.price_info_tv_free, mView.getProductName(), mView.getProductId()), mView.getProductId(), priceFormatter.getStringById(mView.getProductId()));
                    } else {
                        mView.showPriceInfo(stringProvider.getFormattedTranslation(StringIds.price_info_free, mView.getProductName(), mView.getProductId()), mView.getProductId(), priceFormatter.getStringById(mView.getProductId()));
                    }
                } else {
                    // one-time price message
                    if (mView.getProductType().equals(AssetCategory.TV)) {

                        // The amount argument comes from the quantity when the view uses
                        // quantities. For example, unit points with balance 500 gives the
                        // translated points text for 500, and any other unit gives just the unit.
                        // Without quantities it is the price's own format.
                        mView.showPriceInfo(stringProvider.getFormattedTranslation(StringIds.price_info_tv_one_time, mView.getProductName(), mView.getProductId(), mView.usesQuantity() ? formatQuantity(mView.getQuantity()) : price.format()), mView.getProductId(), priceFormatter.getStringById(mView.getProductId()));

                    } else {
                        mView.showPriceInfo(stringProvider.getFormattedTranslation(StringIds.price_info_one_time, mView.getProductName(), mView.getProductId(), mView.usesQuantity() ? formatQuantity(mView.getQuantity()) : price.format()), mView.getProductId(), priceFormatter.getStringById(mView.getProductId()));
                    }
                }
            } else {
                // A free recurring price gets the same free messages as a free one-time price, so
                // the recurrence does not show in free messages.
                if (price.isFree()) {
                    // recurring price for free product
                    if (mView.getProductType().equals(AssetCategory.TV)) {
                        mView.showPriceInfo(stringProvider.getFormattedTranslation(StringIds.price_info_tv_free, mView.getProductName(), mView.getProductId()), mView.getProductId(), priceFormatter.getStringById(mView.getProductId()));
                    } else {
                        mView.showPriceInfo(stringProvider.getFormattedTranslation(StringIds.price_info_free, mView.getProductName(), mView.getProductId()), mView.getProductId(), priceFormatter.getStringById(mView.getProductId()));
                    }
                } else {
                    // recurring price message
                    if (mView.getProductType().equals(AssetCategory.TV)) {
                        // Recurring messages add a fourth argument: the lowercased translation of
                        // the recurrence's string resource. With quantities, the amount comes from
                        // formatPrice on the view's price, not from the quantity.
                        mView.showPriceInfo(stringProvider.getFormattedTranslation(StringIds.price_info_tv_recurring, mView.getProductName(), mView.getProductId(), mView.usesQuantity() ? formatPrice(mView.getPrice()) : price.format(), stringProvider.getTranslationString(mView.getRecurrence().getStringResId()).toString().toLowerCase()), mView.getProductId(), priceFormatter.getStringById(mView.getProductId()));
                    } else {
                        mView.showPriceInfo(stringProvider.getFormattedTranslation(StringIds.price_info_recurring, mView.getProductName(), mView.getProductId(), mView.usesQuantity() ? formatPrice(mView.getPrice()) : price.format(), stringProvider.getTranslationString(mView.getRecurrence().getStringResId()).toString().toLowerCase()), mView.getProductId(), priceFormatter.getStringById(mView.getProductId()));
                    }
                }

            }
        }

        // Runs after the message is chosen, whether or not there was an override.
        mView.setTitle(stringProvider.getTranslationString(StringIds.price_info_title));

        // The footer depends only on usesQuantity, while the subtitle also needs a non-null
        // quantity.
        if (mView.usesQuantity()) {
            if (mView.getQuantity() != null) {
                mView.setSubtitle(stringProvider.getFormattedTranslation(StringIds.price_info_quantity, formatQuantity(mView.getQuantity())));
            }

            mView.setFooter(stringProvider.getTranslationString(StringIds.price_info_footer));
        }
    }

    @Override
    public final void onDismiss() {
        // Dismissing the price message returns to product details.
        mRouter.openProductDetails();
    }

    @Override
    public final void onPriceInfoClick() {
        mRouter.openPriceInfo();
    }

    /**
     * Only the unit points is translated, with the balance in the points placeholder. Any other
     * unit is returned as the whole text, without the balance. getUnit is called directly, so the
     * quantity must be non-null.
     */
    private CharSequence formatQuantity(Quantity quantity) {
        Map<String, Object> placeHolders = new HashMap<>();

        if ("points".equals(quantity.getUnit())) {
            placeHolders.put("points", quantity.getBalance());
            return stringProvider.getTranslation(StringIds.points_amount, placeHolders).toString();
        } else {
            return quantity.getUnit();
        }
    }

    /**
     * Same rule as formatQuantity, keyed on the currency code. For points, an amount of 200 fills
     * the points placeholder and yields the translated text for 200. Any other code, null
     * included, is returned as it is, without the amount.
     */
    private CharSequence formatPrice(Price price) {
        Map<String, Object> placeHolders = new HashMap<>();

        if ("points".equals(price.getCurrencyCode())) {
            placeHolders.put("points", price.getAmount());
            return stringProvider.getTranslation(StringIds.points_amount, placeHolders).toString();
        } else {
            return price.getCurrencyCode();
        }
    }
}
