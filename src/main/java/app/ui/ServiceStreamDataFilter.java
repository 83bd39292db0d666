/*
 * Predicate that passes only stream data MenuDataManager reports as profile-ready; it holds no
 * state, so the single INSTANCE can be reused.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Predicate;

final class ServiceStreamDataFilter implements Predicate {
    public static final ServiceStreamDataFilter INSTANCE = new ServiceStreamDataFilter();

    public ServiceStreamDataFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return MenuDataManager.isProfileStreamReady((StreamData) obj);
    }
}
