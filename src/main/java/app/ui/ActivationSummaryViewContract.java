package app.ui;

import com.meldalio.oneapp.loyaltyinterface.data.Quantity;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.Plan;
import com.meldalio.oneapp.service.data.entities.service.Product;

public final class ActivationSummaryViewContract {

    public interface ActivationNavigation extends NavigationRouter {
        void openTermsScreen();

        void openInfoScreen();
    }

    /**
     * The summary presenters treat a null or empty msisdn or email as absent and allow a null plan
     * or quantity. They require product and offer.
     */
    public interface ActivationSummaryView extends MessageContract.MessageView<ActivationSummaryContract> {
        String getEmail();

        Offer getOffer();

        String getMsisdn();

        Plan getPlan();

        Product getProduct();

        Quantity getQuantity();

        void showHeader(CharSequence text);

        void showMsisdn(String msisdn);

        /** A detail line: the e-mail the summary goes to, or the free wording. */
        void showDetail(CharSequence text);

        /**
         * The description of what is activated, the (formatted) product name it names and the
         * product's extra description (null when it has none).
         */
        void showDescription(CharSequence text, String productName, String productDescription);

        void showQuantityText(CharSequence text);

        void showFooter(CharSequence text);
    }
}
