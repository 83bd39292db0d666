/*
 * Stateless shared predicate whose answer for each StreamData comes from
 * TopUpDetailPresenter.access$8400; in an Rx filter, true keeps the item.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Predicate;

final class StreamDataFilter implements Predicate {
    public static final StreamDataFilter INSTANCE = new StreamDataFilter();

    public StreamDataFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return TopUpDetailPresenter.access$8400((StreamData) obj);
    }
}
