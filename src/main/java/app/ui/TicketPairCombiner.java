/*
 * Mapper that pairs an arriving ticket response with the second element of the pair given at
 * construction, dropping that pair's first element.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import io.reactivex.functions.Function;

final class TicketPairCombiner implements Function {
    private final Pair pair;

    public TicketPairCombiner(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final Object apply(Object obj) {
        return new Pair<>((SupportTicketResponse) obj, this.pair.second);
    }
}
