/*
 * Stateless shared predicate whose answer for each StreamData comes from
 * TopUpDetailPresenter.access$8600; in an Rx filter, true keeps the item.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Predicate;

final class StreamDataEmptyFilter implements Predicate {
    public static final StreamDataEmptyFilter INSTANCE = new StreamDataEmptyFilter();

    public StreamDataEmptyFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return TopUpDetailPresenter.access$8600((StreamData) obj);
    }
}
