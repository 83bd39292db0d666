/*
 * Retry button listener: each click calls the presenter's interactor with refresh(true), which
 * BillingAccountListingController turns into a base refresh plus a reload.
 */
package app.ui;

import android.view.View;

final class RetryClickListener
        implements View.OnClickListener
{
    private final BillingAccountListingPresenter presenter;

    public RetryClickListener( BillingAccountListingPresenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public final
    void onClick( View view )
    {
        this.presenter.mInteractor.refresh(true);
    }
}
