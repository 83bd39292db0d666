/*
 * Predicate that passes only stream data MenuDataManager reports as balance-ready; it holds no
 * state, so the single INSTANCE can be shared.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Predicate;

final class MenuStreamDataFilter implements Predicate {
    public static final MenuStreamDataFilter INSTANCE = new MenuStreamDataFilter();

    public MenuStreamDataFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return MenuDataManager.isBalanceStreamReady((StreamData) obj);
    }
}
