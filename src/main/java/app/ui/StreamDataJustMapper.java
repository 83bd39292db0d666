/*
 * Wraps the collected consent list with StreamData.just, giving the one value
 * ConsentListPresenter's stream emits; StreamConsumer2 later reads its status and data.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.functions.Function;

final class StreamDataJustMapper implements Function {
    public static final StreamDataJustMapper INSTANCE = new StreamDataJustMapper();

    public StreamDataJustMapper() {}

    @Override
    public final Object apply(Object consents) {
        StreamData streamData = StreamData.just(consents);

        return streamData;
    }
}
