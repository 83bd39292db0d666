/*
 * Stateless shared mapper that casts each item to List and returns
 * TopUpSelectionPresenter.access$6500 of it, needing no presenter instance.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Function;

final class ItemsListMapper implements Function {
    public static final ItemsListMapper INSTANCE = new ItemsListMapper();

    public ItemsListMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return TopUpSelectionPresenter.access$6500((List) obj);
    }
}
