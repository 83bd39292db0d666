/*
 * RxJava consumer that casts each emitted item to StreamData and passes it, with the captured
 * handler, to the static StreamDataHandler2.onConsumptionLoaded hook. An item of another type
 * throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class ConsumptionStreamConsumer implements Consumer {

    private final StreamDataHandler2 presenter;

    public ConsumptionStreamConsumer(StreamDataHandler2 streamDataHandler2) {
        this.presenter = streamDataHandler2;
    }

    @Override
    public final void accept(Object t) {
        StreamDataHandler2.onConsumptionLoaded(this.presenter, (StreamData) t);
    }
}
