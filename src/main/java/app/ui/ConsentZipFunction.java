/*
 * Zips two consent streams, the simplified consents and the consent groups, into one StreamData
 * carrying a ConsentPair, or into an error if either side failed.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.functions.BiFunction;

final class ConsentZipFunction implements BiFunction<StreamData<List<TopUpModel>>, StreamData<List<TopUpModel>>, StreamData<ConsentContract3.ConsentPair>> {

    /**
     * Shared singleton; the function holds no state, so one instance serves every stream.
     */
    public final static ConsentZipFunction instance = new ConsentZipFunction();

    public ConsentZipFunction() {
    }

    /**
     * The simplified stream's error wins: when both inputs are ERROR only the simplified throwable
     * is passed on, and when neither is ERROR both data lists are paired even if either is still
     * null.
     */
    public final StreamData<ConsentContract3.ConsentPair> apply(StreamData<List<TopUpModel>> simplified, StreamData<List<TopUpModel>> groups) {
        if (simplified.getStatus() == StreamData.Status.ERROR) {
            return StreamData.error(simplified.getThrowable());
        } else if (groups.getStatus() == StreamData.Status.ERROR) {
            return StreamData.error(groups.getThrowable());
        } else {
            List simplifiedConsents = simplified.getData();
            List consentGroups = groups.getData();
            return StreamData.just(new ConsentContract3.ConsentPair(simplifiedConsents, consentGroups));
        }
    }
}
