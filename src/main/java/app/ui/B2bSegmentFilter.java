/*
 * Stateless RxJava predicate, shared through INSTANCE, that passes a ManageableAsset only when its
 * segment equals SegmentType.B2B.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import io.reactivex.functions.Predicate;

public final class B2bSegmentFilter
implements Predicate {
    public static final B2bSegmentFilter INSTANCE = new B2bSegmentFilter();

    @Override
    public final boolean test(Object object) {
        return ((ManageableAsset)object).getSegment().equals(SegmentType.B2B);
    }
}
