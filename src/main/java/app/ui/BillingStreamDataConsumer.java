/*
 * Subscriber callback for a stream on UnpaidBillsFragment; it holds the fragment through a final
 * field, so the fragment stays reachable as long as the subscription keeps this consumer.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

/**
 * Casts each emission to StreamData and hands it to UnpaidBillsFragment.onBillingAccountStreamData.
 */
final class BillingStreamDataConsumer implements Consumer {
    private final UnpaidBillsFragment fragment;

    public BillingStreamDataConsumer(UnpaidBillsFragment unpaidBillsFragment) {
        this.fragment = unpaidBillsFragment;
    }

    @Override
    public final void accept(Object obj) {
        UnpaidBillsFragment.onBillingAccountStreamData(this.fragment, (StreamData) obj);
    }
}
