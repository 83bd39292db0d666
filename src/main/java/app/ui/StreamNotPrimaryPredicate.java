/*
 * Filter of the primary-service pipeline. It passes every item that is not in SUCCESS status, and
 * passes a SUCCESS item only when its AssetDistribution's type is PRIMARY or PRIMARY_IN_PACKAGE;
 * successes with any other asset type are dropped.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import io.reactivex.functions.Predicate;

final class StreamNotPrimaryPredicate implements Predicate {
    public static final StreamNotPrimaryPredicate INSTANCE = new StreamNotPrimaryPredicate();

    public StreamNotPrimaryPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        StreamDataWithMeta streamDataWithMeta = (StreamDataWithMeta) obj;
        return streamDataWithMeta.getStatus() != StreamData.Status.SUCCESS || ((AssetDistribution) streamDataWithMeta.getData()).getAssetType() == AssetType.PRIMARY || ((AssetDistribution) streamDataWithMeta.getData()).getAssetType() == AssetType.PRIMARY_IN_PACKAGE;
    }
}
