/*
 * Casts each emitted object to StreamData and passes it, together with the captured handler, to
 * handleStreamData; any other object type throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

final class StreamDataConsumer6 implements Consumer {
    private final PaymentStreamHandler handler;

    public StreamDataConsumer6(PaymentStreamHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object obj) {
        PaymentStreamHandler.handleStreamData(this.handler, (StreamData) obj);
    }
}
