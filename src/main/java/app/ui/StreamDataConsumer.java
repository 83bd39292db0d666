package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

/**
 * Forwards each stream emission to the presenter according to its status.
 *
 * Built with a coordinator instead, it passes each emitted item on to that owner. Emitted objects
 * must be StreamData or the cast throws.
 */
final class StreamDataConsumer
        implements Consumer
{
    private final BillingAccountListingController controller;

    private final SelectPaymentMethodsCoordinator coordinator;

    public StreamDataConsumer( BillingAccountListingController controller )
    {
        this.controller = controller;
        this.coordinator = null;
    }

    public StreamDataConsumer(SelectPaymentMethodsCoordinator coordinator) {
        this.controller = null;
        this.coordinator = coordinator;
    }

    @Override
    public final
    void accept( Object o )
    {
        if (this.coordinator != null) {
            SelectPaymentMethodsCoordinator.handleStreamData(this.coordinator, (StreamData) o);
            return;
        }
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
