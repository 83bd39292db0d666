/*
 * Mapper that keeps the second element of the pair it was built with and emits a new pair of the
 * arriving ticket response and that element.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import io.reactivex.functions.Function;

final class TicketsWithAssetsMapper implements Function {
    private final Pair pair;

    public TicketsWithAssetsMapper(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final Object apply(Object obj) {
        return new Pair<>((SupportTicketResponse) obj, this.pair.second);
    }
}
