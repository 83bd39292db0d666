/*
 * Declares the detailed bill screen's roles: the Presenter receives the bill, price, charges,
 * links, documents and errors and exposes TypeTransformers for the bill stream and the price; the
 * Interactor adds charge selection; the Router opens links, documents, payment, charge lists and
 * help items; and the View renders header, details, total and the whole bill and reports its
 * title, subtitle, currency and help card.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

public final class DetailedBillContract
{
    public interface Presenter
            extends PasscodeScreenView
    {
        void showBill( DetailedBill detailedBill );

        void showPrice( DetailedBill detailedBill );

        void showLink( String String, String String2 );

        void hideLoading();

        void showError( Throwable throwable );

        void showEmptyState();

        /**
         * The bill arrives wrapped in StreamData, carrying a load status, while getPrice works on
         * plain Money.
         */
        TypeTransformer<StreamData<DetailedBill>> getBill();

        boolean isLoading();

        void showChargeList( List<Bill2> charges, Money money );

        void showDocument( String String, String String2 );

        TypeTransformer<Money> getPrice();
    }

    public interface Interactor
            extends BaseInteractor<Presenter>
    {
        void selectCharge( Bill2 charge );
    }

    public interface Router
            extends NavigationRouter
    {
        void openLink( String String, String String2 );

        void showCharges( List<Bill2> charges, Money money );

        void openDocument( String String, String String2 );

        /**
         * Takes the account id and the payment URL, in that order.
         */
        void openPayment( String accountId, String paymentUrl );

        void openHelpItem( ContextualHelpItem item, ContextualHelpItemType itemType );
    }

    public interface View
            extends PresentableView2<Presenter>
    {
        void displayDetails( DetailedBill detailedBill );

        String getCurrency();

        void displayHeader( DetailedBill detailedBill );

        String getTitle();

        void showMessage( String String, String String2 );

        void displayTotal( DetailedBill detailedBill );

        void displayBill( DetailedBill detailedBill );

        void showLoading();

        void setRefreshing( boolean loading );

        void reset();

        String getSubtitle();

        ActionButton getHelpCard();
    }
}
