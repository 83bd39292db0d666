package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.coreinterface.data.StreamData;

/**
 * Forwards each stream emission to the presenter according to its status.
 */
final class StreamDataConsumer
        implements Consumer
{
    private final BillingAccountListingController controller;

    public StreamDataConsumer( BillingAccountListingController controller )
    {
        this.controller = controller;
    }

    @Override
    public final
    void accept( Object o )
    {
        StreamData streamData = (StreamData) o;
        // Only LOADING, ERROR and SUCCESS are handled. Any other status is ignored.
        switch ( streamData.getStatus() )
        {
            case LOADING:
                this.controller.mPresenter.showLoading();
                return;
            case ERROR:
                this.controller.mPresenter.showRetry();
                return;
            case SUCCESS:
                // A null payload is allowed here because showAccounts shows the empty state for
                // null.
                this.controller.mPresenter.showAccounts( (BillingAccounts) streamData.getData() );
        }
    }
}
