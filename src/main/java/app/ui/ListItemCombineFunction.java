/*
 * Stateless function shared through the single instance field. It casts each emitted value to
 * Object[] and returns FrequentRecipientsListItemView.combineItems of it.
 */
package app.ui;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.FrequentRecipientsListItemView;

import io.reactivex.functions.Function;

public final class ListItemCombineFunction implements Function {

    public static final ListItemCombineFunction instance = new ListItemCombineFunction();

    @Override
    public final Object apply(Object t) {
        return FrequentRecipientsListItemView.combineItems((Object[]) t);
    }

}
