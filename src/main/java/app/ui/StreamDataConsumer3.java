/*
 * Subscriber for bill loading in BillingAccountListPresenter.loadBills: casts each emission to
 * StreamData and passes it to handleUnpaidBills; an item of another type throws
 * ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class StreamDataConsumer3 implements Consumer {
    private final BillingAccountListPresenter presenter;

    public StreamDataConsumer3(BillingAccountListPresenter billingAccountListPresenter) {
        this.presenter = billingAccountListPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BillingAccountListPresenter.handleUnpaidBills(this.presenter, (StreamData) obj);
    }
}
