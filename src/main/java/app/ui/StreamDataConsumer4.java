/*
 * Subscribed to the single-account unpaid bills stream in UnpaidBillsFragment.init; each
 * StreamData emission is routed to onUnpaidBillsStreamData, which switches on its status.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.functions.Consumer;

final class StreamDataConsumer4 implements Consumer<StreamData> {
    private final UnpaidBillsFragment owner;

    public StreamDataConsumer4(UnpaidBillsFragment owner) {
        this.owner = owner;
    }

    @Override public void accept(StreamData data) {
        UnpaidBillsFragment.onUnpaidBillsStreamData(owner, data);
    }
}
