/*
 * Receives the list emitted by SearchFilter's pipeline, casts it to a raw List and hands it to
 * deliverResults on the owning filter.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

final class ResultsConsumer implements Consumer<Object> {

    private final SearchFilter owner;

    public ResultsConsumer(SearchFilter searchFilter) {
        this.owner = searchFilter;
    }

    @Override
    public final void accept(Object object) {
        SearchFilter.deliverResults(this.owner, (List) object);
    }
}
