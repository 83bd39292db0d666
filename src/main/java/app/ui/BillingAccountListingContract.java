/*
 * Declares the account listing screen's roles: the Interactor extends BaseInteractor of Presenter
 * and redeclares refresh, the Presenter receives loading, accounts, retry and open-details calls,
 * the View takes item lists, progress and empty-state calls, and the Router opens a page from two
 * strings.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;

import java.util.List;

public final class BillingAccountListingContract
{
    public interface Presenter
            extends PasscodeScreenView
    {
        void showLoading();

        void showAccounts( BillingAccounts accounts );

        void showRetry();

        void openDetails( String String, String String2 );
    }

    public interface Router
            extends NavigationRouter
    {
        void openUrl2( String String, String String2 );
    }

    public interface Interactor
            extends BaseInteractor<Presenter>
    {
        @Override
        void refresh();
    }

    public interface View
            extends PresentableView2<Presenter>, EmailEntryView
    {
        void hideLoading();

        void showProgress();

        void addItems( List<CardItem> items );

        void setItems( List<CardItem> items );

        void showEmptyState();
    }
}
