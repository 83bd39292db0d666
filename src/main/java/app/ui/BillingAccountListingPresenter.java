/*
 * Turns account stream states into list items for the listing view and ties the interactor to the
 * screen's lifecycle: onCreate calls its init and onDestroy its destroy. showLoading and showRetry
 * pass a single loading or error card to setItems, while showAccounts adds one group per account
 * through addItems, the account card followed by its notification option cards. openDetails hands
 * navigation to the router, and getErrorMessage pulls the API message out of a RetrofitException.
 */
package app.ui;

import app.ui.BillingAccountListingContract.Interactor;
import app.ui.BillingAccountListingContract.Presenter;
import app.ui.BillingAccountListingContract.Router;
import app.ui.BillingAccountListingContract.View;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;
import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;
import com.meldalio.oneapp.core.api.exception.RetrofitException;

import java.util.ArrayList;
import java.util.List;

public final class BillingAccountListingPresenter
        extends BasePresenter3<View, Router, Interactor>
        implements Presenter
{
    protected final EventTracker accountManager;
    protected final Translator    languageService;

    public BillingAccountListingPresenter( View view, Interactor interactor, Router router,
                                           EventTracker accountManager, Translator languageService )
    {
        super( view, router, interactor );
        this.accountManager = accountManager;
        this.languageService = languageService;
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        mInteractor.init();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        mInteractor.destroy();
    }

    @Override
    public final void showLoading()
    {
        List<CardItem> items = new ArrayList<>();
        items.add( new LoadingItem() );

        // A single LoadingItem goes through setItems, whereas showAccounts uses addItems.
        mView.setItems( items );
    }

    @Override
    public final void showAccounts( BillingAccounts billingAccounts )
    {
        // showProgress runs before any branch, also on the empty path, where hideLoading is never
        // reached.
        mView.showProgress();
        // A null wrapper, a null list and an empty list all lead to the empty state.
        if ( billingAccounts == null || billingAccounts.getBillingAccounts() == null || billingAccounts.getBillingAccounts()
                .isEmpty() )
        {
            mView.showEmptyState();
            return;
        }

        BillingAccountItem item;
        List<CardItem> accountItems;

        for ( BillingAccount account : billingAccounts.getBillingAccounts() )
        {
            // A fresh list per account, so each addItems call carries one account's card and its
            // option cards; three accounts give three addItems calls.
            accountItems = new ArrayList<>();
            item = new BillingAccountItem( account );
            accountItems.add( item );
            if ( account.getEbillNotificationOptions() == null || account.getEbillNotificationOptions()
                    .isEmpty() )
            {
                // With no options at all, one card with a null option is added so the account
                // still shows a notification row.
                accountItems.add( createNotificationItem( null, account ) );
            }
            else
            {
                // Each type is looked up on its own; cards are then added in the fixed order SMS,
                // email, push, do-not-notify.
                EbillNotificationOption sms = account.getEbillNotification( EbillNotificationOption.Type.SMS );
                EbillNotificationOption push = account.getEbillNotification( EbillNotificationOption.Type.PUSH_NOTIFICATION );
                EbillNotificationOption email = account.getEbillNotification( EbillNotificationOption.Type.EMAIL );
                EbillNotificationOption nonotify = account.getEbillNotification( EbillNotificationOption.Type.DO_NOT_NOTIFY );

                if ( sms != null )
                {
                    accountItems.add( createNotificationItem( sms, account ) );
                }
                if ( email != null )
                {
                    accountItems.add( createNotificationItem( email, account ) );
                }
                if ( push != null )
                {
                    accountItems.add( createNotificationItem( push, account ) );
                }
                if ( nonotify != null )
                {
                    accountItems.add( createNotificationItem( nonotify, account ) );
                }

                // Options exist but none of the four types was found, so the same null-option card
                // is used as a fallback.
                if ( sms == null && push == null && email == null && nonotify == null )
                {
                    accountItems.add( createNotificationItem( null, account ) );
                }
            }
            mView.addItems( accountItems );
        }
        // Runs only after every account group has been added.
        mView.hideLoading();
    }

    @Override
    public final void openDetails( String id, String title )
    {
        Router router = mRouter;
        router.openUrl2( id, title );
    }

    @Override
    public final void showRetry()
    {
        // Title and message come from the Translator; the card's retry action calls the
        // interactor's refresh with true through RetryClickListener.
        mView.showProgress();
        List<CardItem> items = new ArrayList<>();
        ErrorItem.Content builder = new ErrorItem.Content( languageService.getTranslationString( BillingResources.StringIds.errorTitle ),
                languageService.getTranslationString( BillingResources.StringIds.errorMessage ), new RetryClickListener( this ) );
        items.add( new ErrorItem( builder ) );

        mView.setItems( items );
    }

    private static NotificationOptionCardItem createNotificationItem( EbillNotificationOption option, BillingAccount account )
    {
        // The card's accountId prefers the business id: a non-null, non-empty business id is used,
        // while a null or empty one falls back to getId.
        boolean flag = false;
        NotificationOptionCardItem notificationOptionItem = new NotificationOptionCardItem( option );
        String businessId = account.getBusinessId();
        // The expression is 0 exactly when the business id has text, and only then is the flag
        // set.
        if ((businessId == null || businessId.isEmpty()? 1 : 0) == 0) {
            flag = true;
        }
        notificationOptionItem.accountId = flag ? account.getBusinessId() : account.getId();
        notificationOptionItem.accountName = account.getName();
        return notificationOptionItem;
    }

    @Override
    public final String getErrorMessage( Throwable throwable )
    {
        // Only a RetrofitException carrying an apiError yields a message; any other throwable, or
        // a missing apiError, returns null.
        if (  ! ( throwable instanceof RetrofitException ) )
        {
            return null;
        }

        RetrofitException e = (RetrofitException) throwable;
        if ( e.apiError == null )
        {
            return null;
        }

        String msg = e.apiError.getMessage();

        // A null API message becomes an empty string, so null from this method means no Retrofit
        // apiError was present.
        if ( msg == null || msg.isEmpty() )
        {
            msg = "";
        }
        else
        {
            msg = e.apiError.getMessage();
        }

        return msg;
    }
}
