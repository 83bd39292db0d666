/*
 * Declares the roles of the billing overview screen. The router creates card views and opens the
 * accounts screen, the view holds the slots the cards fill, and the presenter handles the accounts
 * click.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class BillingSectionContract {

    public interface Presenter extends PasscodeScreenView {
        void onBillingAccountsClicked();
    }

    public interface Router extends NavigationRouter {
        ViewGroup createDevicesCard(ViewGroup viewGroup);

        ViewGroup createEbillCard(ViewGroup viewGroup);

        ViewGroup createPayForOtherBillsCard(ViewGroup viewGroup);

        ViewGroup createPaidBillsCard();

        ViewGroup createProcessingBillsCard();

        ViewGroup createSubscriptionsCard();

        /**
         * Receives the view's unpaid-bills scope and the binder the presenter supplies for cards
         * shown from this widget.
         */
        ViewGroup createUnpaidBillsCard(Object obj, BillViewBinder billViewBinder);

        void openBillingAccounts();
    }

    public interface View2 extends ProductView<Presenter> {
        Object getUnpaidBillsScope();

        /**
         * Parent group given to the router when it builds the devices, e-bill and pay-for-others
         * cards.
         */
        ViewGroup getCardContainer();

        void setDevicesCard(ViewGroup viewGroup);

        void setEbillCard(ViewGroup viewGroup);

        void setPaidBills(ViewGroup viewGroup);

        void setPayForOtherBills(ViewGroup viewGroup);

        void setProcessingBills(ViewGroup viewGroup);

        void setStatisticsBillCard();

        void setSubscriptions(ViewGroup viewGroup);

        void setUnpaidBills(ViewGroup viewGroup);

        /**
         * Called through the binder that the presenter passes with the unpaid-bills card.
         */
        void showCard(View view);
    }
}
