/*
 * Hands each stream item to the static PendingBillsInteractor.onBillsData for the captured
 * interactor, casting it to StreamData. Any other item type fails with a ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.functions.Consumer;

final class StreamDataConsumer2 implements Consumer {
    private final PendingBillsInteractor interactor;

    public StreamDataConsumer2(PendingBillsInteractor pendingBillsInteractor) {
        this.interactor = pendingBillsInteractor;
    }

    @Override
    public void accept(Object obj) {
        PendingBillsInteractor.onBillsData(this.interactor, (StreamData) obj);
    }
}
