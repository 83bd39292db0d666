/*
 * RxJava consumer that, for each emitted list, overwrites the listCount of its CartSummary with
 * that list's size.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ListCountUpdater
implements Consumer {
    private final CartSummary cartSummary;

    public ListCountUpdater(CartSummary cartSummary) {
        this.cartSummary = cartSummary;
    }

    @Override
    public final void accept(Object object) {
        this.cartSummary.listCount = ((List)object).size();
    }
}
