/*
 * Maps a StreamData of a consent pair to the pair itself.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Function;

final class StreamDataUnwrapper implements Function<StreamData<ConsentContract3.ConsentPair>, ConsentContract3.ConsentPair> {

    public final static StreamDataUnwrapper instance = new StreamDataUnwrapper();

    public StreamDataUnwrapper() {
    }

    /**
     * No status check is made, so for any item this returns whatever getData holds.
     */
    public final ConsentContract3.ConsentPair apply(StreamData<ConsentContract3.ConsentPair> data) {
        return data.getData();
    }
}
