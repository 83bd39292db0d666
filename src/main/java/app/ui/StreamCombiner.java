/*
 * combineLatest combiner used by PaymentMethodsPresenterImpl.init. When the first, methods,
 * StreamData has status ERROR, it logs the throwable and returns StreamData.error with it.
 * Otherwise it wraps both inputs, whatever their status, as a Pair inside StreamData.just.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamData.Status;
import io.reactivex.functions.BiFunction;

final class StreamCombiner implements BiFunction {
    public static final StreamCombiner INSTANCE = new StreamCombiner();

    public StreamCombiner() { }

    @Override
    public final Object apply(Object obj, Object obj2) {
        StreamData streamData = (StreamData) obj;
        StreamData streamData2 = (StreamData) obj2;
        if (streamData.getStatus() == Status.ERROR) {
            Logger2.log(streamData.getThrowable());
            return StreamData.error(streamData.getThrowable());
        }
        // The second input's status is not checked here, so a loading or failed settings stream
        // still reaches the consumer inside the pair.
        return StreamData.just(new Pair(streamData, streamData2));
    }
}
