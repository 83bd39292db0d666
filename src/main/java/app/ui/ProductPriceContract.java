package app.ui;

import app.ui.MessageContract.MessageView;

import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.loyaltyinterface.data.Quantity;

// region: Contract
public final class ProductPriceContract {

    // region: Router contract
    public interface Router extends NavigationRouter {

        void openProductDetails();

        void openPriceInfo();
    }
    // endregion

    // region: View contract
    public interface View2 extends MessageView<ProductPricePresenterContract> {

        /**
         * A non-empty override replaces the computed price text.
         */
        String getPriceOverride();

        /**
         * Null means a one-time price.
         */
        ChargePeriod getRecurrence();

        Price getPrice();

        Quantity getQuantity();

        String getProductId();

        AssetCategory getProductType();

        String getProductName();

        /**
         * When true, the quantity drives the subtitle and the footer.
         */
        boolean usesQuantity();

        /** The price text, with the product id in it linking to the product's price info. */
        default void showPriceInfo(CharSequence text, String linkText, String linkUrl) {
            setMessageWithLink(text, linkText, linkUrl);
        }
    }
    // endregion
}
// endregion
