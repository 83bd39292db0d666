/*
 * First filter of the primary-service pipeline. It keeps only items whose ProfileMeta reports
 * extra data, whatever their status, and it casts the meta without a null check, so every item
 * must carry one.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;
import io.reactivex.functions.Predicate;

final class StreamWithExtraDataPredicate implements Predicate {
    public static final StreamWithExtraDataPredicate instance = new StreamWithExtraDataPredicate();

    public StreamWithExtraDataPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((ProfileMeta) ((StreamDataWithMeta) obj).getMeta()).isWithExtraData();
    }
}
