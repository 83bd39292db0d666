package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

/**
 * Forwards each stream value to the coordinator. Values must be StreamData, because the cast
 * throws otherwise.
 */
final class StreamDataConsumer implements ValueConsumer {
    private final SelectPaymentMethodsCoordinator coordinator;

    public StreamDataConsumer(SelectPaymentMethodsCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void accept(Object streamData) {
        SelectPaymentMethodsCoordinator.handleStreamData(this.coordinator, (StreamData) streamData);
    }
}
