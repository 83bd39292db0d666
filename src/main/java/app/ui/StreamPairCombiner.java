/*
 * Stateless RxJava combining function that casts both inputs to StreamData and returns
 * BuyAddonPresenter.combineStreams of the two; the shared INSTANCE serves every call.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.BiFunction;

final class StreamPairCombiner implements BiFunction {
    public static final StreamPairCombiner INSTANCE = new StreamPairCombiner();

    public StreamPairCombiner() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return BuyAddonPresenter.combineStreams((StreamData) obj, (StreamData) obj2);
    }
}
