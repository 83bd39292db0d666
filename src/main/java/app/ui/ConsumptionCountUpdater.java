/*
 * RxJava consumer that, for each emitted list, overwrites the consumptionCount of its CartSummary
 * with that list's size.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ConsumptionCountUpdater
implements Consumer {
    private final CartSummary cartSummary;

    public ConsumptionCountUpdater(CartSummary cartSummary) {
        this.cartSummary = cartSummary;
    }

    @Override
    public final void accept(Object object) {
        this.cartSummary.consumptionCount = ((List)object).size();
    }
}
